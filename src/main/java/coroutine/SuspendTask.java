package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the two-argument suspend lambdas (scope, continuation) that the coroutines launch: the
 * coroutine machinery calls create, then invokeSuspend. (Kotlin's SuspendLambda itself cannot be the
 * base: it is a Function<Object>, which clashes with the raw Function2 the subclasses implement.)
 */
public abstract class SuspendTask extends ContinuationImpl {
    /**
     * completion is the continuation resumed with this task's result.
     */
    protected SuspendTask(Continuation completion) {
        super(completion);
    }
}
