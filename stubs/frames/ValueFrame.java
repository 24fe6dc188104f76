// Stands in for Lottie's Keyframe (start and end value).
package frames;

public final class ValueFrame {
    public final Object startValue;
    public final Object endValue;

    public ValueFrame(Object startValue, Object endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }
}
