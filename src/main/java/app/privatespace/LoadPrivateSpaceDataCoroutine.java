package app.privatespace;

import com.valvavan.player.privacy.hy.space.PrivateSpaceActivity;

import async.TaskScope;
import base.BaseActivity;
import continuation.Resumable;
import core.ResultHelper;
import core.UnitValue;
import coroutine.SuspendTask;
import app.device.EventReporter;
import functions.BinaryInvoker;

/**
 * Shows the loading indicator on the main thread before the delete work proceeds. It returns the
 * wrapped show result instead of Unit.
 */
public final class LoadPrivateSpaceDataCoroutine extends SuspendTask implements BinaryInvoker {
    public final PrivateSpaceActivity activity;

    public LoadPrivateSpaceDataCoroutine(PrivateSpaceActivity privateSpaceActivity, Resumable continuation) {
        super(continuation);
        this.activity = privateSpaceActivity;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new LoadPrivateSpaceDataCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadPrivateSpaceDataCoroutine) create((TaskScope) scope, (Resumable) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventReporter.throwIfFailure(obj);
        // The matching hide happens in RefreshPrivateSpaceViewCoroutine.
        return new ResultHelper(BaseActivity.showLoading(this.activity));
    }
}
