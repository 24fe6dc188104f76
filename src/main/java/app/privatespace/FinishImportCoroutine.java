package app.privatespace;

import android.net.Uri;

import com.valvavan.player.privacy.hy.space.AlbumListActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutine.SuspendTask;
import app.device.EventReporter;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

/**
 * After an import that should remove the originals: asks the album helper to delete the copied
 * sources. The helper answers the callback with TRUE or FALSE, directly or after the system's
 * confirmation (TabConfigurator kind 6).
 */
public final class FinishImportCoroutine extends SuspendTask implements Function2 {
    public final AlbumListActivity activity;
    public final ArrayList<Uri> uris;
    public final DialogCallback callback;

    public FinishImportCoroutine(AlbumListActivity albumListActivity, ArrayList<Uri> uris, DialogCallback callback, Continuation continuation) {
        super(continuation);
        this.activity = albumListActivity;
        this.uris = uris;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh copy with the same activity, URIs and callback.
        return new FinishImportCoroutine(this.activity, this.uris, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((FinishImportCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventReporter.throwIfFailure(obj);
        // The listener must be set before requestDelete, which may answer straight away.
        this.activity.helper.listener = this.callback;
        this.activity.helper.requestDelete(this.uris);
        return Unit.INSTANCE;
    }
}
