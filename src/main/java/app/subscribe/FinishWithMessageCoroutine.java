package app.subscribe;

import app.coroutine.CoroutineScope;

import app.device.EventReporter;

import app.base.BaseActivity;
import app.result.Result;
import app.toast.Toasts;
import app.continuation.Continuation;
import app.lambda.SuspendLambda;
import app.functions.Function2;

import com.valvavan.player.privacy.hy.subscribe.SubscribeActivity;

public final class FinishWithMessageCoroutine extends SuspendLambda implements Function2 {
    public final SubscribeActivity activity;

    public FinishWithMessageCoroutine(SubscribeActivity subscribeActivity, Continuation continuation) {
        super(continuation);
        this.activity = subscribeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FinishWithMessageCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FinishWithMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Result.UNIT);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventReporter.throwIfFailure(obj);
        Toasts.showToast(this.activity, 2131755230);
        BaseActivity.resetState(this.activity);
        this.activity.finish();
        return Result.UNIT;
    }
}
