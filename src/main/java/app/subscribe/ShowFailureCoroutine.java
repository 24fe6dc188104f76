package app.subscribe;

import app.coroutine.CoroutineScope;

import app.device.EventReporter;

import app.base.BaseActivity;
import app.result.Result;
import app.result.ResultHelper;
import app.toast.Toasts;
import app.continuation.Continuation;
import app.lambda.SuspendLambda;
import app.functions.Function2;

import com.valvavan.player.privacy.hy.subscribe.SubscribeActivity;

public final class ShowFailureCoroutine extends SuspendLambda implements Function2 {
    public final SubscribeActivity activity;

    public ShowFailureCoroutine(SubscribeActivity subscribeActivity, Continuation continuation) {
        super(continuation);
        this.activity = subscribeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowFailureCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowFailureCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Result.UNIT);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventReporter.throwIfFailure(obj);
        Toasts.showToast(this.activity, 2131755229);
        return new ResultHelper(BaseActivity.resetState(this.activity));
    }
}
