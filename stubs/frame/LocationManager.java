// Stands in for Lottie's LottieFrameInfo (its fields are private there)
package frame;

public class LocationManager {
    public final int kind;
    public float startFrame;
    public float endFrame;
    public Object startValue;
    public Object endValue;
    public float linearProgress;
    public float interpolatedProgress;
    public float overallProgress;

    public LocationManager(int kind) {
        this.kind = kind;
    }
}
