/*
 * Base unit of scheduled work holding a name, a daemon flag, the TaskQueue it belongs to and its
 * next run time, which starts at -1; subclasses supply execute.
 */
package app.tasks;

public abstract class Task {
    public final String name;
    public final boolean daemon;
    public TaskQueue queue;
    public long nextExecuteNanos;

    public Task(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
        this.nextExecuteNanos = -1L;
    }

    public abstract long execute();

    @Override
    public final String toString() {
        return this.name;
    }
}
