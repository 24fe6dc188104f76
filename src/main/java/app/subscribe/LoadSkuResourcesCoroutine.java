/*
 * Reads two raw resources into byte arrays and launches one coroutine per array on the main
 * dispatcher. The bytes of quick_sku_resource_zp go to CoreResourceCopyCoroutine for coreFile, and
 * the bytes of quick_sku_resource go to NormalResourceCopyCoroutine for normalFile. Reading
 * happens in this coroutine on whatever context it was launched with; only the hand-off to the
 * bound views is sent to the main dispatcher.
 */
package app.subscribe;

import async.TaskLauncher;
import kotlinx.coroutines.CoroutineScope;

import app.binding.ActivitySubscribeBinding;

import app.device.ByteCopier;
import app.device.EventReporter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutine.SuspendTask;
import util.ContentUtils;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import runtime.Preconditions;

import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.subscribe.SubscribeActivity;

import java.io.InputStream;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class LoadSkuResourcesCoroutine extends SuspendTask implements Function2 {
    public final SubscribeActivity activity;
    public final ActivitySubscribeBinding binding;

    public LoadSkuResourcesCoroutine(SubscribeActivity subscribeActivity, ActivitySubscribeBinding activitySubscribeBinding, Continuation continuation) {
        super(continuation);
        this.activity = subscribeActivity;
        this.binding = activitySubscribeBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance with the same activity and binding; the scope argument is not
        // used.
        return new LoadSkuResourcesCoroutine(this.activity, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSkuResourcesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventReporter.throwIfFailure(obj);
        SubscribeActivity ctx = activity;

        // A missing raw resource throws Resources.NotFoundException, which propagates out of this
        // coroutine.
        InputStream coreStream = ctx.getResources().openRawResource(R.raw.quick_sku_resource_zp);
        Preconditions.checkNotNullExpressionValue(coreStream, "openRawResource(...)");
        byte[] coreBytes = ByteCopier.copy(ContentUtils.readBytes(coreStream));

        // The same main-dispatcher context is used for both launches.
        CoroutineContext context = MainDispatcherLoader.dispatcher;

        // The core launch is issued before the second resource is read, so a failure while reading
        // the normal resource leaves the core hand-off already queued.
        TaskLauncher.launch(context, new CoreResourceCopyCoroutine(binding, coreBytes, null));

        InputStream normalStream = ctx.getResources().openRawResource(R.raw.quick_sku_resource);
        Preconditions.checkNotNullExpressionValue(normalStream, "openRawResource(...)");
        byte[] normalBytes = ByteCopier.copy(ContentUtils.readBytes(normalStream));

        // Each launch receives its own array, so the two coroutines never share bytes.
        TaskLauncher.launch(context, new NormalResourceCopyCoroutine(binding, normalBytes, null));

        return Unit.INSTANCE;
    }
}
