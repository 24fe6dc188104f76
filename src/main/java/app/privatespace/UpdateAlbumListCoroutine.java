package app.privatespace;

import com.valvavan.player.privacy.hy.space.AlbumListActivity;

import async.TaskScope;
import base.BaseActivity;
import continuation.Resumable;
import core.UnitValue;
import coroutine.SuspendTask;
import app.device.EventReporter;
import functions.BinaryInvoker;

import java.util.List;

/**
 * Puts a freshly loaded media list into the album adapter and dismisses the loading indicator. It
 * is launched on the main dispatcher by the loader.
 */
public final class UpdateAlbumListCoroutine extends SuspendTask implements BinaryInvoker {
    public final AlbumListActivity activity;
    public final List albums;

    public UpdateAlbumListCoroutine(AlbumListActivity albumListActivity, List list, Resumable continuation) {
        super(continuation);
        this.activity = albumListActivity;
        this.albums = list;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new UpdateAlbumListCoroutine(this.activity, this.albums, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((UpdateAlbumListCoroutine) create((TaskScope) scope, (Resumable) continuation)).invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventReporter.throwIfFailure(obj);
        int i = AlbumListActivity.unused;
        AlbumListActivity albumListActivity = this.activity;
        AlbumAdapterState albumAdapterState = (AlbumAdapterState) albumListActivity.adapterProvider.getValue();
        // The list is replaced before the adapter is notified, so the refresh shows the new data.
        albumAdapterState.dataList = this.albums;
        albumAdapterState.a.b();
        // Loading is hidden only here, after the data has been set.
        BaseActivity.hideLoading(albumListActivity);
        return UnitValue.INSTANCE;
    }
}
