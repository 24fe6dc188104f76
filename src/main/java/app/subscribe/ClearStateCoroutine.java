package app.subscribe;

import app.coroutine.CoroutineScope;

import app.device.EventReporter;

import app.base.BaseActivity;
import app.result.Result;
import app.continuation.Continuation;
import app.lambda.SuspendLambda;
import app.functions.Function2;

import com.valvavan.player.privacy.hy.subscribe.SubscribeActivity;

public final class ClearStateCoroutine extends SuspendLambda implements Function2 {
    public final SubscribeActivity activity;

    public ClearStateCoroutine(SubscribeActivity subscribeActivity, Continuation continuation) {
        super(continuation);
        this.activity = subscribeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearStateCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Result.UNIT);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventReporter.throwIfFailure(obj);
        BaseActivity.resetState(this.activity);
        return Result.UNIT;
    }
}
