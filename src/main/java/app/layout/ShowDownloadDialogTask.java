package app.layout;

import base.BaseActivity;
import app.device3.DeviceInfo;
import app.model.VideoWallpaperItem;
import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.main.MediaPlayActivity;

/**
 * Used when the file is still missing after a download attempt.
 */
public final class ShowDownloadDialogTask extends l3.e_2 implements t3.p_2 {
    public final VideoWallpaperItem item;

    public final MediaPlayActivity activity;

    public ShowDownloadDialogTask(MediaPlayActivity activity, VideoWallpaperItem item, j3.d_2 continuation) {
        super(continuation);
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final j3.d_2 b(Object obj, j3.d_2 completion) {
        return new ShowDownloadDialogTask(activity, item, completion);
    }

    @Override
    public final Object d(Object obj) {
        W0.d_2.n(obj);
        // The loading indicator is closed before the dialog opens.
        BaseActivity.dismissLoading(activity);

        // Three string resources, passed together as one triple to DeviceInfo.showDialog.
        f3.f triple = new f3.f(
                R.string.downloading,
                R.string.downloading_message,
                R.string.background
        );
        // The task carrying the activity and item goes to the dialog along with the strings.
        ui.player.Task task = new ui.player.Task(activity, 1, item);
        DeviceInfo.showDialog(activity, triple, task);
        return f3.h_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowDownloadDialogTask) b(obj, (j3.d_2) obj2)).d(f3.h_2.a);
    }
}
