/*
 * Coroutine body that downloads the item's resource into the activity's resource file and then
 * picks a follow-up. PlayVideoTask is launched when the file is present; otherwise
 * ShowDownloadDialogTask is launched. Unlike DownloadAndPlayTask, it does not look for an existing
 * file first, so the download call is always made. The holder, item and activity are captured once
 * and passed to whichever follow-up runs.
 */
package app.layout;

import databinding.VideoHolder;
import app.model.VideoWallpaperItem;
import com.valvavan.player.privacy.hy.main.MediaPlayActivity;
import download.AppConstants;
import kotlin.Unit;
import coroutine.SuspendTask;
import kotlin.coroutines.Continuation;
import async.TaskLauncher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.jvm.functions.Function2;
import app.device.EventReporter;

public final class PlayOrDownloadTask extends SuspendTask implements Function2 {
    public final VideoHolder videoHolder;

    public final VideoWallpaperItem item;
    public final MediaPlayActivity activity;

    public PlayOrDownloadTask(VideoWallpaperItem item, MediaPlayActivity activity, VideoHolder videoHolder, Continuation continuation) {
        super(continuation);
        this.item = item;
        this.activity = activity;
        this.videoHolder = videoHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PlayOrDownloadTask(item, activity, videoHolder, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventReporter.throwIfFailure(obj);

        String resourceDownloadUrl = item.getResouceDownloadUrl();
        AppConstants.download(activity.getResourceFile(), resourceDownloadUrl);

        // Whether the file exists after the call decides the branch; either follow-up runs on
        // the main dispatcher.
        if(activity.getResourceFile().exists()) {
            TaskLauncher.launch(MainDispatcherLoader.dispatcher, new PlayVideoTask(videoHolder, activity, null));
        } else {
            TaskLauncher.launch(MainDispatcherLoader.dispatcher, new ShowDownloadDialogTask(activity, item, null));
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument goes to create without a cast and create ignores it, so only the
        // second argument must be a Continuation.
        return ((PlayOrDownloadTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
