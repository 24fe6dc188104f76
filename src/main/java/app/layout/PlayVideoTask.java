/*
 * Coroutine body that plays the downloaded resource: it points the holder's video view at the path
 * of the activity's resource file, starts playback, and then removes the activity's loading
 * indicator. PlayOrDownloadTask launches it on the main dispatcher only after finding that the
 * file exists, so the path refers to a file that was present at that check.
 */
package app.layout;

import base.BaseActivity;
import databinding.VideoHolder;
import com.valvavan.player.privacy.hy.main.MediaPlayActivity;
import kotlin.Unit;
import coroutine.SuspendTask;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.device.EventReporter;

public final class PlayVideoTask extends SuspendTask implements Function2 {
    public final MediaPlayActivity activity;

    public final VideoHolder videoHolder;

    public PlayVideoTask(VideoHolder videoHolder, MediaPlayActivity activity, Continuation continuation) {
        super(continuation);
        this.videoHolder = videoHolder;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PlayVideoTask(videoHolder, activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventReporter.throwIfFailure(obj);

        videoHolder.videoView.setDataSource(activity.getResourceFile().getPath(), true);
        videoHolder.videoView.startPlayback();
        BaseActivity.dismissLoading(activity);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayVideoTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
