/*
 * Imports the media items selected in the album list into app-private storage. Each selected
 * UriMediaItem is copied from its content URI into a folder under the app's files directory and
 * recorded as a row in the media database, and the URIs that got through are collected. At the
 * end, the list and the finish callback go to FinishImportCoroutine on the main dispatcher, or the
 * callback is called directly with true, depending on runInBackground.
 */
package app.privatespace;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.valvavan.player.privacy.hy.space.AlbumListActivity;
import com.valvavan.player.privacy.hy.space.PrivateSpaceActivity;

import async.TaskLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Result.Failure;
import core.ResultHelper;
import kotlin.Unit;
import coroutine.SuspendTask;
import app.media.db.MediaDbHolder;
import app.device.EventReporter;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import app.media.item.UriMediaItem;
import runtime.Preconditions;
import util.ContentUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ImportMediaCoroutine extends SuspendTask implements Function2 {
    public final AlbumListActivity activity;
    /**
     * Called with Boolean.TRUE when runInBackground is false; otherwise it is passed on to
     * FinishImportCoroutine together with the imported URIs.
     */
    public final DialogCallback onFinished;
    public final boolean runInBackground;

    public ImportMediaCoroutine(AlbumListActivity albumListActivity, DialogCallback dialogCallback, boolean background, Continuation continuation) {
        super(continuation);
        this.activity = albumListActivity;
        this.onFinished = dialogCallback;
        this.runInBackground = background;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImportMediaCoroutine(this.activity, this.onFinished, this.runInBackground, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((ImportMediaCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        File file;
        EventReporter.throwIfFailure(obj);
        AlbumListActivity albumListActivity = this.activity;
        Iterable iterable = ((AlbumAdapterState) albumListActivity.adapterProvider.getValue()).items;
        Preconditions.checkNotNull(iterable);
        // Holds the source URI of every item whose copy and database insert finished without
        // throwing; only the background path uses it.
        ArrayList arrayList = new ArrayList();
        File filesDir = albumListActivity.getFilesDir();
        // The mode flag picks the target folder: true gives "SImage" and false gives "SVideo".
        // Each folder is created with mkdirs the first time it is missing.
        if (!PrivateSpaceActivity.isPrivate) {
            String str = "SVideo";
            file = new File(filesDir, str);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        else {
            String str = "SImage";
            file = new File(filesDir, str);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        ArrayList selected = new ArrayList();
        for (Object obj2 : iterable) {
            if (((UriMediaItem) obj2).selected) {
                selected.add(obj2);
            }
        }

        List ordered;
        // With more than one selected item the order is reversed, e.g. selected items a, b, c are
        // imported as c, b, a; zero or one item is used as is.
        if (selected.size() <= 1) {
            ordered = CollectionsKt.toList(selected);
        } else {
            ordered = new ArrayList(selected);
            Collections.reverse(ordered);
        }
        // Copy each selected item into the private folder and record it in the database.
        Iterator it = ordered.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            Object result = Unit.INSTANCE;
            if (!hasNext) {
                break;
            }

            UriMediaItem uriMediaItem = (UriMediaItem) it.next();
            try {
                long currentTimeMillis = System.currentTimeMillis();
                // The file name is the current time in milliseconds, an underscore and the display
                // name, e.g. "cat.jpg" becomes "<millis>_cat.jpg".
                String str2 = currentTimeMillis + "_" + uriMediaItem.displayName;
                File file2 = new File(file, str2);
                Uri uri = uriMediaItem.mediaUri;
                InputStream openInputStream = albumListActivity.getContentResolver().openInputStream(uri);
                // A null stream throws here. Like any other error in this block, it is caught
                // below and printed, and the item is skipped without stopping the loop.
                Preconditions.checkNotNull(openInputStream);
                ContentUtils.copy(openInputStream, file2);
                // The table name follows the same flag as the folder: "image" for true, "video"
                // for false.
                String str4 = PrivateSpaceActivity.isPrivate ? "image" : "video";
                synchronized (MediaDbHolder.imageStore.getValue()) {
                    SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) MediaDbHolder.videoStore.getValue();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("date_added", Long.valueOf(System.currentTimeMillis()));
                    contentValues.put("relative_path", file2.getPath());
                    contentValues.put("_display_name", uriMediaItem.displayName);
                    // SQLiteDatabase.insert reports failure by returning -1 rather than throwing,
                    // so the URI below is still added when the row could not be written.
                    sQLiteDatabase.insert(str4, null, contentValues);
                }
                arrayList.add(uri);
            }
            catch (Throwable error) {
                result = new Failure(error);
            }
            Throwable failure = ResultHelper.exceptionOrNull(result);
            if (failure != null) {
                failure.printStackTrace();
            }
        }
        boolean background = this.runInBackground;
        DialogCallback dialogCallback = this.onFinished;
        if (background) {
            TaskLauncher.launch(MainDispatcherLoader.dispatcher, new FinishImportCoroutine(albumListActivity, arrayList, dialogCallback, null));
        }
        else {
            dialogCallback.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
