// Stands in for Material's MotionTiming with its fields public
package app.motion;

import android.animation.TimeInterpolator;

public class MotionTiming {
    public long startDelay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode;
}
