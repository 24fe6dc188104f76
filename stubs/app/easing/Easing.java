// Stands in for Material's lookup-table interpolators (FastOutSlowIn, LinearOutSlowIn, FastOutLinearIn) merged into one class
package app.easing;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public class Easing implements Interpolator {
    /** Control points of the cubic Bezier each table samples. */
    public static final float[] STANDARD_CURVE = {0.4f, 0f, 0.2f, 1f};
    public static final float[] DECELERATE_CURVE = {0f, 0f, 0.2f, 1f};
    public static final float[] ACCELERATE_CURVE = {0.4f, 0f, 1f, 1f};

    private final PathInterpolator curve;

    public Easing() {
        this(ACCELERATE_CURVE);
    }

    public Easing(float[] controlPoints) {
        // Exact curve, while the library's sampled tables give approximate values.
        curve = new PathInterpolator(controlPoints[0], controlPoints[1], controlPoints[2], controlPoints[3]);
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
