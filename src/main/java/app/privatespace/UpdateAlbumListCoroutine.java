/*
 * Puts a freshly loaded media list into the album screen's adapter and hides the loading
 * indicator. LoadMediaListCoroutine launches it on the main dispatcher with the query result.
 */
package app.privatespace;

import com.valvavan.player.privacy.hy.space.AlbumListActivity;

import kotlinx.coroutines.CoroutineScope;
import base.BaseActivity;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutine.SuspendTask;
import app.device.EventReporter;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class UpdateAlbumListCoroutine extends SuspendTask implements Function2 {
    public final AlbumListActivity activity;
    public final List albums;

    public UpdateAlbumListCoroutine(AlbumListActivity albumListActivity, List list, Continuation continuation) {
        super(continuation);
        this.activity = albumListActivity;
        this.albums = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateAlbumListCoroutine(this.activity, this.albums, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((UpdateAlbumListCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventReporter.throwIfFailure(obj);
        AlbumListActivity albumListActivity = this.activity;
        AlbumAdapterState albumAdapterState = (AlbumAdapterState) albumListActivity.adapterProvider.getValue();
        // The adapter now holds this exact list object, so ImportMediaCoroutine, which reads the
        // items from adapterProvider, works on these same item objects.
        albumAdapterState.items = this.albums;
        // A full data-set change is needed because the whole list was swapped at once.
        albumAdapterState.notifyDataSetChanged();
        BaseActivity.hideLoading(albumListActivity);
        return Unit.INSTANCE;
    }
}
