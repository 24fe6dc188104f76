/*
 * Coroutine body that makes sure the activity's resource file is present and then starts the
 * player with the dialog. It checks for the file first and downloads from the item's URL only when
 * the file is missing, then checks again. If the file is still absent, it launches
 * DismissWithToastTask on the main dispatcher instead of playing. As in the sibling tasks, invoke
 * runs a fresh copy made by create with the given completion.
 */
package app.layout;

import app.model.WallpaperItem;
import com.valvavan.player.privacy.hy.main.MediaPlayActivity;
import download.AppConstants;
import kotlin.Unit;
import coroutine.SuspendTask;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import async.TaskLauncher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.jvm.functions.Function2;
import app.device.EventReporter;

public final class DownloadAndPlayTask extends SuspendTask implements Function2 {
    public final MediaPlayActivity activity;

    public final WallpaperItem resource;

    public final app.dialog.SwitchableDialog dialog;

    public DownloadAndPlayTask(MediaPlayActivity activity, WallpaperItem resource, app.dialog.SwitchableDialog dialog, Continuation continuation) {
        super(continuation);
        this.activity = activity;
        this.resource = resource;
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new DownloadAndPlayTask(activity, resource, dialog, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventReporter.throwIfFailure(obj);

        // A file left by an earlier run is reused, so no download happens in that case.
        if(activity.getResourceFile().exists()) {
            MediaPlayActivity.startPlayer(activity, dialog);
            return Unit.INSTANCE;
        }

        String resourceDownloadUrl = resource.getResouceDownloadUrl();
        // The file is checked again below rather than relying on this call, because only its
        // presence afterwards decides playback.
        AppConstants.download(activity.getResourceFile(), resourceDownloadUrl);

        if(activity.getResourceFile().exists()) {
            MediaPlayActivity.startPlayer(activity, dialog);
            return Unit.INSTANCE;
        }

        // Still no file, so the dialog closes with the no-resource notice instead of the
        // player.
        TaskLauncher.launch(MainDispatcherLoader.dispatcher, new DismissWithToastTask(dialog, activity, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadAndPlayTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
