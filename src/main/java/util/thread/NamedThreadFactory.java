/*
 * Creates threads that all share one fixed name and daemon flag, so threads from the same factory
 * cannot be told apart by name.
 */
package util.thread;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final boolean daemon;
    public final String name;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        var thread = new Thread(runnable, name);
        thread.setDaemon(daemon);
        return thread;
    }
}
