// Stands in for Lottie's animatable values merged under one name (integer 0, gradient 1, color 2, shape 3).
package animatable;

import java.util.List;

public final class AnimatedValue {
    public final List keyframes;
    public final int kind;

    public AnimatedValue(List keyframes, int kind) {
        this.keyframes = keyframes;
        this.kind = kind;
    }
}
