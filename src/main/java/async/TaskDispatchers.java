package async;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Dispatchers.Default and Dispatchers.IO as static fields.
 */
public final class TaskDispatchers {
    /**
     * DefaultScheduler.INSTANCE is the scheduler behind Dispatchers.Default.
     */
    public static final DefaultScheduler defaultDispatcher = DefaultScheduler.INSTANCE;
    public static final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();

    private TaskDispatchers() {
    }
}
