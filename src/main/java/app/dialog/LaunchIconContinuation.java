/*
 * Coroutine body that shows the loading indicator of the current SetLaunchIconActivity and wraps
 * that call's result in a ResultHelper. When another activity or none is in front, it returns null
 * and does nothing.
 */
package app.dialog;

import app.device.AppContext;
import app.device.EventReporter;
import base.BaseActivity;
import com.valvavan.player.privacy.hy.func.SetLaunchIconActivity;
import kotlin.jvm.functions.Function2;
import core.ResultHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutine.SuspendTask;

public final class LaunchIconContinuation extends SuspendTask implements Function2<Object, Object, Object> {
    public LaunchIconContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unlike create, this runs the new instance directly and returns the body's result instead
        // of Unit.
        return new LaunchIconContinuation((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchIconContinuation(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        EventReporter.throwIfFailure(result);
        SetLaunchIconActivity activity = null;
        if (AppContext.currentActivity instanceof SetLaunchIconActivity) {
            activity = (SetLaunchIconActivity) AppContext.currentActivity;
        }
        if (activity != null) {
            return new ResultHelper(BaseActivity.showLoading(activity));
        }
        return null;
    }
}
