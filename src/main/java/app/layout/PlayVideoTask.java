package app.layout;

import base.BaseActivity;
import databinding.VideoHolder;
import com.valvavan.player.privacy.hy.main.MediaPlayActivity;

/**
 * Plays the activity's resource file in the holder's video view.
 */
public final class PlayVideoTask extends l3.e_2 implements t3.p_2 {
    public final MediaPlayActivity activity;

    public final VideoHolder videoHolder;

    public PlayVideoTask(VideoHolder videoHolder, MediaPlayActivity activity, j3.d_2 continuation) {
        super(continuation);
        this.videoHolder = videoHolder;
        this.activity = activity;
    }

    @Override
    public final j3.d_2 b(Object obj, j3.d_2 completion) {
        return new PlayVideoTask(videoHolder, activity, completion);
    }

    @Override
    public final Object d(Object obj) {
        W0.d_2.n(obj);

        // The data source must be set before startPlayback. The path is read from the activity on
        // each run.
        videoHolder.videoView.setDataSource(activity.getResourceFile().getPath(), true);
        videoHolder.videoView.startPlayback();
        // Loading is dismissed only after playback has been started.
        BaseActivity.dismissLoading(activity);
        return f3.h_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayVideoTask) b(obj, (j3.d_2) obj2)).d(f3.h_2.a);
    }
}
