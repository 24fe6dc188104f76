package app.subscribe;

import app.coroutine.Builders;
import app.coroutine.CoroutineScope;
import app.coroutine.Dispatchers;

import app.binding.ActivitySubscribeBinding;

import app.device.ByteCopier;
import app.device.EventReporter;

import app.result.Result;
import app.continuation.Continuation;
import app.lambda.SuspendLambda;
import app.io.ByteStreams;
import app.threading.CoroutineContext;
import app.functions.Function2;
import app.runtime.Preconditions;

import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.subscribe.SubscribeActivity;

import java.io.InputStream;

public final class LoadSkuResourcesCoroutine extends SuspendLambda implements Function2 {
    public final SubscribeActivity activity;
    public final ActivitySubscribeBinding binding;

    public LoadSkuResourcesCoroutine(SubscribeActivity subscribeActivity, ActivitySubscribeBinding activitySubscribeBinding, Continuation continuation) {
        super(continuation);
        this.activity = subscribeActivity;
        this.binding = activitySubscribeBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSkuResourcesCoroutine(this.activity, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSkuResourcesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Result.UNIT);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventReporter.throwIfFailure(obj);
        SubscribeActivity ctx = activity;

        InputStream coreStream = ctx.getResources().openRawResource(R.raw.quick_sku_resource_zp);
        Preconditions.checkNotNullExpressionValue(coreStream, "openRawResource(...)");
        byte[] coreBytes = ByteCopier.copy(ByteStreams.readBytes(coreStream));

        kotlinx.coroutines.scheduling.d_2 dispatcher = Dispatchers.Default;
        CoroutineContext context = kotlinx.coroutines.internal.j_2.a;

        Builders.launch(context, new CoreResourceCopyCoroutine(binding, coreBytes, null));

        InputStream normalStream = ctx.getResources().openRawResource(R.raw.quick_sku_resource);
        Preconditions.checkNotNullExpressionValue(normalStream, "openRawResource(...)");
        byte[] normalBytes = ByteCopier.copy(ByteStreams.readBytes(normalStream));

        Builders.launch(context, new NormalResourceCopyCoroutine(binding, normalBytes, null));

        return Result.UNIT;
    }
}
