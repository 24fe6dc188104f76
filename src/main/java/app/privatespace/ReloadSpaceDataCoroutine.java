package app.privatespace;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valvavan.player.privacy.hy.space.PrivateSpaceActivity;

import async.TaskLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutine.SuspendTask;
import app.device.EventReporter;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import app.media.db.MediaDbHolder;
import app.media.item.RelativeMediaItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the vault's items of the current kind (photos when isPrivate, else videos) from the app's
 * database, newest first, off the main thread; then, on the main thread, hands them to the grid.
 */
public final class ReloadSpaceDataCoroutine extends SuspendTask implements Function2 {
    public final PrivateSpaceActivity activity;
    /** The loaded items; set only on the instance that runs the main-thread step. */
    public final List loaded;

    public ReloadSpaceDataCoroutine(PrivateSpaceActivity privateSpaceActivity, Continuation continuation) {
        this(privateSpaceActivity, null, continuation);
    }

    public ReloadSpaceDataCoroutine(PrivateSpaceActivity privateSpaceActivity, List loaded, Continuation continuation) {
        super(continuation);
        this.activity = privateSpaceActivity;
        this.loaded = loaded;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadSpaceDataCoroutine(this.activity, this.loaded, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((ReloadSpaceDataCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventReporter.throwIfFailure(obj);
        // Two steps share this class: a non-null list means this is the main-thread step.
        if (this.loaded != null) {
            PrivateSpaceAdapter adapter = this.activity.getGridAdapter();
            // The list is replaced whole, and with no diff the full data-set change is signalled.
            adapter.items = this.loaded;
            adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
        // An empty table yields an empty list, which still clears the grid.
        List items = new ArrayList();
        // isPrivate is read when the coroutine runs, not when it was launched.
        String table = PrivateSpaceActivity.isPrivate ? "image" : "video";
        // imageStore is the database lock and videoStore the database, as for every other access.
        synchronized (MediaDbHolder.imageStore.getValue()) {
            SQLiteDatabase db = (SQLiteDatabase) MediaDbHolder.videoStore.getValue();
            // Sorting by date_added DESC gives newest first.
            Cursor cursor = db.query(table, null, null, null, null, null, "date_added DESC");
            // finally closes the cursor even if building an item throws.
            try {
                while (cursor.moveToNext()) {
                    items.add(new RelativeMediaItem(cursor));
                }
            } finally {
                cursor.close();
            }
        }
        // Launched after the lock is released, so the main-thread step never waits on the
        // database.
        TaskLauncher.launch(MainDispatcherLoader.dispatcher, new ReloadSpaceDataCoroutine(this.activity, items, null));
        return Unit.INSTANCE;
    }
}
