package app.subscribe;

import app.binding.ActivitySubscribeBinding;

import app.device.EventReporter;
import app.track.CloudConfig;

import app.result.Result;
import app.continuation.Continuation;
import app.lambda.SuspendLambda;
import app.functions.Function2;
import app.coroutine.CoroutineScope;

public final class CoreResourceCopyCoroutine extends SuspendLambda implements Function2 {
    public final ActivitySubscribeBinding binding;
    public final byte[] resourceBytes;

    public CoreResourceCopyCoroutine(ActivitySubscribeBinding activitySubscribeBinding, byte[] bytes, Continuation continuation) {
        super(continuation);
        this.binding = activitySubscribeBinding;
        this.resourceBytes = bytes;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CoreResourceCopyCoroutine(this.binding, this.resourceBytes, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CoreResourceCopyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Result.UNIT);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventReporter.throwIfFailure(obj);
        CloudConfig.update(this.binding.coreFile, this.resourceBytes);
        return Result.UNIT;
    }
}
