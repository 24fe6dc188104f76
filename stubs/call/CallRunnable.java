// Stands in for okhttp's internal class okhttp3.internal.connection.RealCall.AsyncCall.
package call;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * An asynchronous call and the running count of its host.
 */
public class CallRunnable implements Runnable {
    public final HttpCall call;
    public final AtomicInteger callsPerHost;

    public CallRunnable(HttpCall call, AtomicInteger callsPerHost) {
        this.call = call;
        this.callsPerHost = callsPerHost;
    }

    /**
     * Runs nothing, unlike okhttp's.
     */
    @Override
    public void run() {
    }
}
