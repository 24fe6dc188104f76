package app.dialog;

import app.device.AppContext;
import app.device.EventReporter;
import base.BaseActivity;
import com.valvavan.player.privacy.hy.func.SetLaunchIconActivity;
import functions.BinaryFunction;
import kt.Result;
import kt.Unit;
import ktcoroutines.ContinuationHandle;
import suspendimpl.SuspendLambdaBase;

/**
 * Coroutine body that builds the launch icon from the SetLaunchIconActivity in front, if there is
 * one.
 */
public final class LaunchIconContinuation extends SuspendLambdaBase implements BinaryFunction {
    public LaunchIconContinuation(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new LaunchIconContinuation((ContinuationHandle) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new LaunchIconContinuation(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value is a failure, before the current activity is read.
        EventReporter.throwIfFailure(result);
        SetLaunchIconActivity activity = null;
        if (AppContext.currentActivity instanceof SetLaunchIconActivity) {
            activity = (SetLaunchIconActivity) AppContext.currentActivity;
        }
        if (activity != null) {
            return new Result(BaseActivity.buildLaunchIcon(activity));
        }
        // Returns null when the front activity is not a SetLaunchIconActivity, so nothing is
        // built.
        return null;
    }
}
