package app.layout;

import databinding.VideoHolder;
import app.model.VideoWallpaperItem;
import com.valvavan.player.privacy.hy.main.MediaPlayActivity;
import download.AppConstants;

/**
 * Downloads the item's resource, then plays it if the file now exists. Otherwise it opens the
 * download dialog.
 */
public final class PlayOrDownloadTask extends l3.e_2 implements t3.p_2 {
    public final VideoHolder videoHolder;

    public final VideoWallpaperItem item;
    public final MediaPlayActivity activity;

    public PlayOrDownloadTask(VideoWallpaperItem item, MediaPlayActivity activity, VideoHolder videoHolder, j3.d_2 continuation) {
        super(continuation);
        this.item = item;
        this.activity = activity;
        this.videoHolder = videoHolder;
    }

    @Override
    public final j3.d_2 b(Object obj, j3.d_2 completion) {
        return new PlayOrDownloadTask(item, activity, videoHolder, completion);
    }

    @Override
    public final Object d(Object obj) {
        W0.d_2.n(obj);

        // The download starts without first checking for an existing file.
        String resourceDownloadUrl = item.getResouceDownloadUrl();
        AppConstants.download(activity.getResourceFile(), resourceDownloadUrl);

        // Whether the file exists after the call decides the branch. Either follow-up is launched
        // through B3.p_2.f on the same context.
        if(activity.getResourceFile().exists()) {
            // loads the dispatcher holder before the main dispatcher is used
            kotlinx.coroutines.scheduling.d_2 defaultScheduler = B3.v_2.a;
            B3.p_2.f(kotlinx.coroutines.internal.j_2.a, new PlayVideoTask(videoHolder, activity, null));
        } else {
            kotlinx.coroutines.scheduling.d_2 defaultScheduler = B3.v_2.a;
            B3.p_2.f(kotlinx.coroutines.internal.j_2.a, new ShowDownloadDialogTask(activity, item, null));
        }

        return f3.h_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayOrDownloadTask) b(obj, (j3.d_2) obj2)).d(f3.h_2.a);
    }
}
