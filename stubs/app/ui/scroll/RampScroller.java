// Stands in for androidx AutoScrollHelper's private ClampedScroller.
package app.ui.scroll;

public final class RampScroller {
    public long startTime;
    public long stopTime = -1L;
    public long deltaTime;
    public long effectiveRampDown;
    public float stopValue;
    public float targetVelocityY;
    public int rampUpDuration = 500;

    /** Ramp value at the time: up from 0 to 1 after start, down to 0 after stop. */
    public float valueAt(long now) {
        if (now < startTime) {
            return 0.0f;
        }
        if (stopTime < 0 || now < stopTime) {
            return Math.min(1.0f, (now - startTime) / (float) rampUpDuration) * 0.5f;
        }
        // Zero ramp-down gives 1 here, while AutoScrollHelper's would be NaN.
        float down = effectiveRampDown == 0 ? 1.0f : Math.min(1.0f, (now - stopTime) / (float) effectiveRampDown);
        return 1.0f - stopValue + stopValue * down;
    }
}
