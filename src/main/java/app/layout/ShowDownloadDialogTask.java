/*
 * Coroutine body that runs when a download leaves no file. It removes the activity's loading
 * indicator and opens a dialog through DeviceInfo.showDialog. The dialog receives three string
 * resource ids bundled in a Triplet, along with a ui.player.Task built from the activity, the
 * value 1 and the video item. PlayOrDownloadTask launches it on the main dispatcher.
 */
package app.layout;

import base.BaseActivity;
import app.device3.DeviceInfo;
import app.model.VideoWallpaperItem;
import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.main.MediaPlayActivity;
import kotlin.Unit;
import coroutine.SuspendTask;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kt.Triplet;
import app.device.EventReporter;

public final class ShowDownloadDialogTask extends SuspendTask implements Function2 {
    public final VideoWallpaperItem item;

    public final MediaPlayActivity activity;

    public ShowDownloadDialogTask(MediaPlayActivity activity, VideoWallpaperItem item, Continuation continuation) {
        super(continuation);
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ShowDownloadDialogTask(activity, item, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventReporter.throwIfFailure(obj);
        BaseActivity.dismissLoading(activity);

        Triplet triple = new Triplet(
                R.string.downloading,
                R.string.downloading_message,
                R.string.background
        );
        ui.player.Task task = new ui.player.Task(activity, 1, item);
        DeviceInfo.showDialog(activity, triple, task);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowDownloadDialogTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
