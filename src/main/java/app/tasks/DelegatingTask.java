/*
 * Task whose execute branches on delegateKind: 0 runs a NamedRunnable once, 1 runs a cleanup pass
 * over a ConnectionPool, and any other kind sends an HTTP/2 ping. It returns a delay in
 * nanoseconds for the next run, or -1 when no further run is wanted.
 */
package app.tasks;

import connection.ConnectionPool;
import connection.RealConnection;
import http2.Http2Connection;
import http2.NamedRunnable;
import util.thread.SocketUtils;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;
import runtime.Preconditions;

public final class DelegatingTask extends Task {
    /**
     * 0 means a NamedRunnable, 1 a ConnectionPool, and anything else an Http2Connection. The
     * delegate must match its kind, or the cast in execute throws ClassCastException.
     */
    public final int delegateKind;
    public final Object delegate;

    public DelegatingTask(int i, String str, Object obj) {
        super(str, true);
        this.delegateKind = i;
        this.delegate = obj;
    }

    @Override // app.tasks.Task
    public final long execute() {
        switch (this.delegateKind) {
            case 0:
                ((NamedRunnable) this.delegate).invoke();
                return -1L;
            case 1:
                ConnectionPool connectionPool = (ConnectionPool) this.delegate;
                long nanoTime = System.nanoTime();
                RealConnection realConnection = null;
                int idleCount = 0;
                long longestIdleNanos = Long.MIN_VALUE;
                int inUseCount = 0;
                for (RealConnection connection : (ConcurrentLinkedQueue<RealConnection>) connectionPool.connections) {
                    synchronized (connection) {
                        // Counting and the idle-age check happen under the connection's lock, so
                        // its allocations and idleAtNanos are read together.
                        if (connectionPool.pruneAndGetAllocationCount(connection, nanoTime) > 0) {
                            inUseCount++;
                        } else {
                            idleCount++;
                            long idleNanos = nanoTime - connection.idleAtNanos;
                            if (idleNanos > longestIdleNanos) {
                                realConnection = connection;
                                longestIdleNanos = idleNanos;
                            }
                        }
                    }
                }
                long keepAliveNanos = connectionPool.keepAliveDurationNs;
                // Nothing is evicted while the oldest idle connection is younger than the
                // keep-alive and at most five are idle. Example: with a 300 s keep-alive, an
                // oldest idle time of 120 s and three idle connections, the result is a 180 s
                // delay.
                if (longestIdleNanos < keepAliveNanos && idleCount <= 5) {
                    if (idleCount > 0) {
                        return keepAliveNanos - longestIdleNanos;
                    }
                    if (inUseCount > 0) {
                        // Only busy connections remain, so the next check comes after one full
                        // keep-alive period.
                        return keepAliveNanos;
                    }
                    return -1L;
                }
                // Evict the connection that has been idle the longest
                Preconditions.checkNotNull(realConnection);
                synchronized (realConnection) {
                    // Rechecks that the chosen connection is still unused and that its idle start
                    // has not moved since the scan. If either changed, the pass returns 0 so the
                    // scan runs again at once.
                    if (realConnection.allocations.isEmpty() && realConnection.idleAtNanos + longestIdleNanos == nanoTime) {
                        realConnection.noNewExchanges = true;
                        connectionPool.connections.remove(realConnection);
                    } else {
                        return 0L;
                    }
                }
                Socket socket = realConnection.socket;
                Preconditions.checkNotNull(socket);
                SocketUtils.closeQuietly(socket);
                if (connectionPool.connections.isEmpty()) {
                    connectionPool.cleanupTask.execute();
                }
                return 0L;
            default:
                Http2Connection http2Connection = (Http2Connection) this.delegate;
                try {
                    // Sends a ping that is not an ack, with payloads 2 and 0. If the write throws,
                    // the connection is failed with codes 2 and 2 and the exception.
                    http2Connection.writer.ping(2, 0, false);
                } catch (IOException e) {
                    http2Connection.failConnection(2, 2, e);
                }
                return -1L;
        }
    }

    /**
     * Shortcut constructor that fixes kind 1, the connection pool cleanup.
     */
    public DelegatingTask(ConnectionPool connectionPool, String str) {
        super(str, true);
        this.delegateKind = 1;
        this.delegate = connectionPool;
    }
}
