// Stands in for an okhttp task block (TaskQueue.execute).
package http2;

public interface NamedRunnable {
    void invoke();
}
