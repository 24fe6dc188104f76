// Stands in for androidx.core's internal class AutoScrollHelper.ClampedScroller
package O;

public class a_2 {
    /** Ramp-up and ramp-down durations in ms. */
    public int a;
    public int b;
    /** Target velocities. */
    public float c;
    public float d;
    /** Start time, delta time and stop time. */
    public long e;
    public long f;
    public long g_2;
    /** Value and effective ramp-down at stop. */
    public float h;
    public int i;

    /** The raw ramp at the given time: 0 to 0.5 over a; after stop, 1 - h to 1 over i. */
    public float a(long currentTime) {
        if (currentTime < e) {
            return 0f;
        }
        if (g_2 < 0 || currentTime < g_2) {
            long elapsed = currentTime - e;
            return 0.5f * Math.max(0f, Math.min(1f, elapsed / (float) a));
        }
        long elapsedSinceEnd = currentTime - g_2;
        return (1 - h) + h * Math.max(0f, Math.min(1f, elapsedSinceEnd / (float) i));
    }
}
