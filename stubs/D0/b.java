// Stands in for androidx.core's internal runnable AutoScrollHelper.ScrollAnimationRunnable (kind 3) under its R8 name
package D0;

public class b implements Runnable {
    public final int kind;
    public final Object helper;

    public b(int kind, Object helper) {
        this.kind = kind;
        this.helper = helper;
    }

    /**
     * Does nothing, unlike androidx, which scrolls and reposts.
     */
    @Override
    public void run() {
    }
}
