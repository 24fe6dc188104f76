package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the two-argument suspend lambdas (scope, continuation) that the coroutines launch.
 */
public abstract class SuspendTask extends SuspendLambda {
    protected SuspendTask(Continuation completion) {
        super(2, completion);
    }
}
