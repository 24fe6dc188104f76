// Stands in for okhttp's internal TaskQueue (okhttp3.internal.concurrent).
package app.tasks;

public final class TaskQueue {
    public TaskRunner taskRunner;
}
