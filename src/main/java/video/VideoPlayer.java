package video;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import com.valvavan.player.privacy.hy.main.widget.video.MediaVideoView;

import app.concurrent.TaskThread;
import app.layout.DeferredAction;

/**
 * The MediaPlayer behind a MediaVideoView. state and targetState: 0 idle, 1 preparing, 2 prepared,
 * 3 playing, 4 paused, -1 error; a player asked to play before it is prepared starts once it is.
 */
public final class VideoPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener {
    public final MediaVideoView view;
    public MediaPlayer mediaPlayer;
    public int state;
    public int targetState;
    public boolean needControlAlpha;
    public boolean muted;

    public VideoPlayer(MediaVideoView view) {
        this.view = view;
    }

    /**
     * Plays path (a file path or a content/resource URI) on the texture, looping; any earlier source
     * is released first.
     */
    public void setDataSource(String path, boolean autoPlay, SurfaceTexture texture) throws Exception {
        // Releasing first also resets targetState to 0. autoPlay then sets it again.
        release();
        if (autoPlay) {
            // Without autoPlay, targetState stays 0, and onPrepared leaves the player prepared but
            // not started.
            targetState = 3;
        }
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setSurface(new Surface(texture));
        player.setLooping(true);
        if (muted) {
            player.setVolume(0f, 0f);
        }
        if (needControlAlpha) {
            // Kept transparent until the first frame is drawn.
            view.setAlpha(0f);
        }
        player.setOnPreparedListener(this);
        player.setOnErrorListener(this);
        player.setOnInfoListener(this);
        player.setOnVideoSizeChangedListener(view);
        player.setDataSource(view.getContext(), Uri.parse(path));
        // Marked preparing only after setDataSource returns. If that call throws, state stays 0.
        state = 1;
        player.prepareAsync();
    }

    public boolean isPrepared() {
        // Paused (4) also counts as prepared. Error (-1) and idle do not.
        return mediaPlayer != null && state >= 2;
    }

    /**
     * Stops playback and releases the player (off the main thread); the view is left idle.
     */
    public void release() {
        MediaPlayer player = mediaPlayer;
        // Cleared before anything else, so callbacks from the old player fail the identity checks
        // in the listeners.
        mediaPlayer = null;
        state = 0;
        targetState = 0;
        if (player != null) {
            // The old player is released off the calling thread.
            new TaskThread(new DeferredAction(4, player)).start();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Ignores a late callback from a player already replaced or released.
        if (mp != mediaPlayer) {
            return;
        }
        state = 2;
        // Starts only if play was requested before preparation finished.
        if (targetState == 3) {
            mp.start();
            state = 3;
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mp == mediaPlayer) {
            state = -1;
            targetState = -1;
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call a
        // completion listener.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Shows the view again, after setDataSource hid it, once the first frame renders.
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && needControlAlpha) {
            view.setAlpha(1f);
        }
        return false;
    }
}
