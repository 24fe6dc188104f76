// Stands in for okio's internal AsyncTimeout watchdog queue.
package queue;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class DelayQueue {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition available = lock.newCondition();
    public static final long timeout = TimeUnit.SECONDS.toMillis(60);
    public static final long timeoutNanos = TimeUnit.MILLISECONDS.toNanos(timeout);
    public static DelayQueue instance;

    public DelayQueue next;
    public long deadline;
}
