package async;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/**
 * GlobalScope.launch(context) { block }.
 */
public final class TaskLauncher {
    private TaskLauncher() {
    }

    public static Job launch(CoroutineContext context, Function2 block) {
        // GlobalScope ends with no lifecycle. The job runs until it finishes or is cancelled
        // through the returned Job.
        return BuildersKt.launch(GlobalScope.INSTANCE, context, CoroutineStart.DEFAULT, block);
    }
}
