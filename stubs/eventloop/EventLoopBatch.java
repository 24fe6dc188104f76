// Stands in for okhttp's internal task logger (TaskLoggerKt).
package eventloop;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class EventLoopBatch {
    public static void log(Object task, Object queue, String message) {
        Logger.getLogger("okhttp3.internal.concurrent.TaskRunner").log(Level.FINE, queue + " " + message + ": " + task);
    }

    /**
     * Always milliseconds, unlike okhttp.
     */
    public static String formatDuration(long nanos) {
        return nanos / 1000000L + " ms";
    }
}
