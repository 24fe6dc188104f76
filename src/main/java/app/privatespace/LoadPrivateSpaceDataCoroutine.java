/*
 * Shows the loading indicator on the private-space screen. DeleteSelectedMediaCoroutine launches
 * it on the main dispatcher before deleting, and RefreshPrivateSpaceViewCoroutine hides the
 * indicator again.
 */
package app.privatespace;

import com.valvavan.player.privacy.hy.space.PrivateSpaceActivity;

import kotlinx.coroutines.CoroutineScope;
import base.BaseActivity;
import kotlin.coroutines.Continuation;
import core.ResultHelper;
import kotlin.Unit;
import coroutine.SuspendTask;
import app.device.EventReporter;
import kotlin.jvm.functions.Function2;

public final class LoadPrivateSpaceDataCoroutine extends SuspendTask implements Function2 {
    public final PrivateSpaceActivity activity;

    public LoadPrivateSpaceDataCoroutine(PrivateSpaceActivity privateSpaceActivity, Continuation continuation) {
        super(continuation);
        this.activity = privateSpaceActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadPrivateSpaceDataCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unlike the sibling tasks, invoke returns what invokeSuspend produces rather than Unit.
        return ((LoadPrivateSpaceDataCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventReporter.throwIfFailure(obj);
        // The value returned by showLoading is wrapped in a ResultHelper and returned as this
        // task's result.
        return new ResultHelper(BaseActivity.showLoading(this.activity));
    }
}
