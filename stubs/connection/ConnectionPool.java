// Stands in for okhttp's internal RealConnectionPool.
package connection;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class ConnectionPool {
    public final ConcurrentLinkedQueue connections = new ConcurrentLinkedQueue();
    public long keepAliveDurationNs = 300000000000L;
    public Cleanup cleanupTask;

    public interface Cleanup {
        long execute();
    }

    /**
     * Nothing pruned, unlike okhttp.
     */
    public int pruneAndGetAllocationCount(RealConnection connection, long now) {
        return connection.allocations.size();
    }
}
