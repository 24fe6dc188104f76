/*
 * Final main-dispatcher step of a confirmed Alipay payment: it shows the pay_success toast, resets
 * the activity's state through BaseActivity.resetState, then finishes the activity.
 */
package app.subscribe;

import kotlinx.coroutines.CoroutineScope;

import app.device.EventReporter;

import base.BaseActivity;
import kotlin.Unit;
import app.util3.ViewUtils;
import kotlin.coroutines.Continuation;
import coroutine.SuspendTask;
import kotlin.jvm.functions.Function2;

import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.subscribe.SubscribeActivity;

public final class FinishWithMessageCoroutine extends SuspendTask implements Function2 {
    public final SubscribeActivity activity;

    public FinishWithMessageCoroutine(SubscribeActivity subscribeActivity, Continuation continuation) {
        super(continuation);
        this.activity = subscribeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance bound to the same activity and the given continuation; the scope
        // argument is not used.
        return new FinishWithMessageCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FinishWithMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventReporter.throwIfFailure(obj);
        ViewUtils.showToast(this.activity, R.string.pay_success);
        // The toast and the reset both use the activity before finish is called, so both run while
        // the activity is still active.
        BaseActivity.resetState(this.activity);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
