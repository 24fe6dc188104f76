// Stands in for Lottie's AnimatableFloatValue.
package animatable;

import java.util.List;

public final class ScaledAnimatedValue {
    public final int kind;
    public final List keyframes;

    public ScaledAnimatedValue(int kind, List keyframes) {
        this.kind = kind;
        this.keyframes = keyframes;
    }
}
