// Stands in for okhttp's internal TaskRunner (okhttp3.internal.concurrent); its scheduler is not copied.
package app.tasks;

import java.util.logging.Logger;

import runner.RunnerBackend;

public final class TaskRunner {
    public static final Logger logger = Logger.getLogger(TaskRunner.class.getName());

    public RunnerBackend backend;

    /** The next task due; this stand-in schedules none. */
    public <T> T awaitTaskToRun() {
        // Returns at once, while okhttp's may wait.
        return null;
    }

    public static void runTask(TaskRunner runner, Object task) {
        throw new UnsupportedOperationException("okhttp's task runner is not copied");
    }
}
