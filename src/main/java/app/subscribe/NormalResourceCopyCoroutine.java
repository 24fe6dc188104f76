/*
 * Hands one byte array to CloudConfig.update together with the binding's normalFile.
 * LoadSkuResourcesCoroutine launches it on the main dispatcher with the bytes read from
 * quick_sku_resource.
 */
package app.subscribe;

import app.binding.ActivitySubscribeBinding;

import app.device.EventReporter;
import app.track.CloudConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutine.SuspendTask;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NormalResourceCopyCoroutine extends SuspendTask implements Function2 {
    public final ActivitySubscribeBinding binding;
    /**
     * The array reference is stored and passed on as is; this class makes no copy of it.
     */
    public final byte[] resourceBytes;

    public NormalResourceCopyCoroutine(ActivitySubscribeBinding activitySubscribeBinding, byte[] bytes, Continuation continuation) {
        super(continuation);
        this.binding = activitySubscribeBinding;
        this.resourceBytes = bytes;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance shares the same binding and byte array; only the continuation differs.
        return new NormalResourceCopyCoroutine(this.binding, this.resourceBytes, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NormalResourceCopyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventReporter.throwIfFailure(obj);
        // Uses normalFile, where CoreResourceCopyCoroutine uses coreFile; otherwise the two
        // classes behave the same.
        CloudConfig.update(this.binding.normalFile, this.resourceBytes);
        return Unit.INSTANCE;
    }
}
