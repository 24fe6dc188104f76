package testsupport;

import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** The bounded wait for background work. */
public final class Wait {
    private Wait() {
    }

    /** Idles the main looper until the condition holds; fails after about 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        // 500 rounds with 20 ms parked each is about 10 s, plus the time spent idling and
        // checking.
        for (int i = 0; i < 500; i++) {
            // Runs the work that background threads posted to the main thread before each check.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            // parkNanos throws no checked exception, unlike Thread.sleep.
            LockSupport.parkNanos(20_000_000L);
        }
        throw new AssertionError("timed out");
    }
}
