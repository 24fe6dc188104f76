/*
 * Removes the media items that are selected in the private-space grid, and can export each one
 * first. It launches LoadPrivateSpaceDataCoroutine to show the loading indicator, then works
 * through the selection item by item. At the end it queues ReloadSpaceDataCoroutine on the I/O
 * dispatcher and RefreshPrivateSpaceViewCoroutine on the main dispatcher, which reload the data,
 * leave edit mode and hide the indicator. A failure is logged for its item and does not stop the
 * rest.
 */
package app.privatespace;

import com.valvavan.player.privacy.hy.space.PrivateSpaceActivity;

import async.TaskDispatchers;
import async.TaskLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Result.Failure;
import core.ResultHelper;
import kotlin.Unit;
import coroutine.SuspendTask;
import app.device.AppContext;
import app.device.EventReporter;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import app.media.item.MediaFiles;
import app.media.item.RelativeMediaItem;
import runtime.Preconditions;

import java.io.File;
import java.util.ArrayList;

public final class DeleteSelectedMediaCoroutine extends SuspendTask implements Function2 {
    public final PrivateSpaceActivity activity;
    /**
     * When true, each item is passed to AppContext.exportFile before it is deleted;
     * PrivateSpaceAction passes its isOn value here.
     */
    public final boolean deleteFromDisk;

    public DeleteSelectedMediaCoroutine(PrivateSpaceActivity privateSpaceActivity, boolean deleteFromDisk, Continuation continuation) {
        super(continuation);
        this.activity = privateSpaceActivity;
        this.deleteFromDisk = deleteFromDisk;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteSelectedMediaCoroutine(this.activity, this.deleteFromDisk, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((DeleteSelectedMediaCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventReporter.throwIfFailure(obj);
        // The mode flag is read once, so every item in this run gets the same negated value for
        // export and delete, even if the flag changes meanwhile.
        boolean isPrivate = PrivateSpaceActivity.isPrivate;
        PrivateSpaceActivity privateSpaceActivity = this.activity;
        TaskLauncher.launch(MainDispatcherLoader.dispatcher, new LoadPrivateSpaceDataCoroutine(privateSpaceActivity, null));
        Iterable iterable = privateSpaceActivity.getGridAdapter().items;
        Unit unit = Unit.INSTANCE;

        if (iterable != null) {
            // The selected items are gathered into their own list before any file work, so the
            // loop below runs over a fixed set. If the adapter has no items list, nothing is
            // deleted, but the reload and refresh tasks are still launched.
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : iterable) {
                if (((RelativeMediaItem) obj2).selected) {
                    arrayList.add(obj2);
                }
            }
            for (RelativeMediaItem relativeMediaItem : (ArrayList<RelativeMediaItem>) arrayList) {
                boolean exportFirst = this.deleteFromDisk;
                Object result;
                try {
                    if (exportFirst) {
                        Preconditions.checkNotNullParameter(relativeMediaItem, "<this>");
                        AppContext.exportFile(new File(relativeMediaItem.relativePath), !isPrivate);
                    }
                    MediaFiles.deleteMedia(relativeMediaItem, !isPrivate);
                    result = unit;
                }
                catch (Throwable error) {
                    result = new Failure(error);
                }
                Throwable failure = ResultHelper.exceptionOrNull(result);
                if (failure != null) {
                    failure.printStackTrace();
                }
            }
        }
        TaskLauncher.launch(TaskDispatchers.ioDispatcher, new ReloadSpaceDataCoroutine(privateSpaceActivity, null));
        TaskLauncher.launch(MainDispatcherLoader.dispatcher, new RefreshPrivateSpaceViewCoroutine(privateSpaceActivity, null));
        return unit;
    }
}
