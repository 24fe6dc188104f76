/*
 * Loads the device's media list for the album screen and hands it to the UI. It queries MediaStore
 * images when the private-space flag is set and videos otherwise, through ContentUtils.queryMedia
 * with an InsetsAdjuster argument. It then launches UpdateAlbumListCoroutine on the main
 * dispatcher with the result, which stores the list in the album adapter and hides the loading
 * indicator.
 */
package app.privatespace;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

import com.valvavan.player.privacy.hy.space.AlbumListActivity;
import com.valvavan.player.privacy.hy.space.PrivateSpaceActivity;

import async.TaskLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutine.SuspendTask;
import app.device.EventReporter;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import app.layout.InsetsAdjuster;
import runtime.Preconditions;
import util.ContentUtils;

import java.util.List;

public final class LoadMediaListCoroutine extends SuspendTask implements Function2 {
    public final AlbumListActivity activity;

    public LoadMediaListCoroutine(AlbumListActivity albumListActivity, Continuation continuation) {
        super(continuation);
        this.activity = albumListActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadMediaListCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((LoadMediaListCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List mediaList;
        EventReporter.throwIfFailure(obj);
        AlbumListActivity albumListActivity = this.activity;
        Preconditions.checkNotNullParameter(albumListActivity, "context");
        // The flag is read when the query runs, so the list type matches the mode in force when
        // this task runs. ImportMediaCoroutine uses the same flag to choose its folder and table.
        if (PrivateSpaceActivity.isPrivate) {
            ContentResolver contentResolver = albumListActivity.getContentResolver();
            Preconditions.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Preconditions.checkNotNullExpressionValue(uri, "EXTERNAL_CONTENT_URI");
            mediaList = ContentUtils.queryMedia(contentResolver, uri, new InsetsAdjuster(6));
        }
        else {
            ContentResolver contentResolver2 = albumListActivity.getContentResolver();
            Preconditions.checkNotNullExpressionValue(contentResolver2, "getContentResolver(...)");
            Uri uri2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            Preconditions.checkNotNullExpressionValue(uri2, "EXTERNAL_CONTENT_URI");
            mediaList = ContentUtils.queryMedia(contentResolver2, uri2, new InsetsAdjuster(5));
        }
        // The list is passed by reference and replaces the adapter's items as a whole; this
        // coroutine never touches the views directly.
        TaskLauncher.launch(MainDispatcherLoader.dispatcher, new UpdateAlbumListCoroutine(albumListActivity, mediaList, null));
        return Unit.INSTANCE;
    }
}
