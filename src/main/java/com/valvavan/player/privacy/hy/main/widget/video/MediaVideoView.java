/*
 * TextureView that plays a file through a VideoPlayer taken from playerHolder, with a
 * VideoSurfaceListener attached at construction. setDataSource hands the path to the player once
 * surfaceTexture is set and otherwise parks it in pendingFilePath and pendingAutoPlay;
 * stopPlayback clears that pending path and releases the player. Calls that can fail return
 * Unit.INSTANCE or a Result Failure instead of throwing, and startPlayback and pausePlayback
 * swallow errors. onVideoSizeChanged rescales the texture so the video covers the view without
 * distortion.
 */
package com.valvavan.player.privacy.hy.main.widget.video;

import kotlin.Result.Failure;
import fragment.FragmentCache;
import kotlin.Unit;
import app.layout.DeferredAction;
import runtime.Preconditions;
import video.VideoPlayer;
import video.VideoSurfaceListener;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.TextureView;

public class MediaVideoView extends TextureView implements MediaPlayer.OnVideoSizeChangedListener {
    public final FragmentCache playerHolder;
    public SurfaceTexture surfaceTexture;
    public String pendingFilePath;
    public boolean pendingAutoPlay;
    public static final int ZERO = 0;
    /**
     * Returns Unit.INSTANCE or a Failure wrapping any thrown error; it never throws except for a
     * null filePath.
     */
    public final Object setDataSource(String filePath, boolean autoPlay) {
        Preconditions.checkNotNullParameter(filePath, "filePath");

        Object result;
        try {
            if (this.surfaceTexture == null) {
                // no surface yet: keep the source until the texture becomes available
                this.pendingAutoPlay = autoPlay;
                this.pendingFilePath = filePath;
                result = Unit.INSTANCE;
            } else {
                VideoPlayer player = this.getVideoPlayer();
                SurfaceTexture texture = this.surfaceTexture;
                Preconditions.checkNotNull(texture);
                player.setDataSource(filePath, autoPlay, texture);
                result = Unit.INSTANCE;
            }
        } catch (Throwable e) {
            result = new Failure(e);
        }

        return result;
    }

    public Object stopPlayback() {
        Object result;
        // A source still waiting for the surface is dropped too, so a stopped view stays still.
        this.pendingFilePath = null;
        try {
            this.getVideoPlayer().release();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = new Failure(e);
        }

        return result;
    }

    public final void startPlayback() {
        try {
            VideoPlayer player = this.getVideoPlayer();
            // start() is called only on a prepared player not already in state 3; targetState is
            // written in every case, even when the player is not yet prepared.
            if (player.isPrepared() && player.state != 3) {
                MediaPlayer mediaPlayer = player.mediaPlayer;
                Preconditions.checkNotNull(mediaPlayer);
                mediaPlayer.start();
                player.state = 3;
            }

            player.targetState = 3;
        } catch (Throwable ignored) {
        }
    }

    public final void pausePlayback() {
        try {
            VideoPlayer player = this.getVideoPlayer();
            // Pauses only a prepared player that is playing; targetState 4 is written either way,
            // and any exception is swallowed by the catch.
            if (player.isPrepared() && player.mediaPlayer.isPlaying()) {
                player.mediaPlayer.pause();
                player.state = 4;
            }

            player.targetState = 4;
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        Preconditions.checkNotNullParameter(mp, "mp");
        // Skipped while the view has no size, which avoids dividing by a zero view width or height
        // in preScale.
        if (this.getHeight() != 0 && this.getWidth() != 0) {
            float scaleX = (float)this.getWidth() / (float)width;
            float scaleY = (float)this.getHeight() / (float)height;
            // Taking the larger ratio gives center-crop: the video fills both view dimensions and
            // the overflow on one axis is cut off.
            scaleX = Math.max(scaleX, scaleY);
            Matrix matrix = new Matrix();
            // The matrix is applied to points as preScale, then preTranslate, then postScale: the
            // first undoes TextureView's stretch to the view size, the translate centers the
            // video, and postScale grows it about the view center. Example: a 1080x1920 view and a
            // 1920x1080 video give scale 1.778 and shift (-420, 420), producing a 3413x1920 image
            // cropped at the sides.
            matrix.preTranslate((float)(this.getWidth() - width) / 2.0F, (float)(this.getHeight() - height) / 2.0F);
            matrix.preScale((float)width / (float)this.getWidth(), (float)height / (float)this.getHeight());
            matrix.postScale(scaleX, scaleX, (float)this.getWidth() / 2.0F, (float)this.getHeight() / 2.0F);
            this.setTransform(matrix);
            this.postInvalidate();
        }

    }

    public final boolean getNeedControlAlpha() {
        return this.getVideoPlayer().needControlAlpha;
    }

    public final void setMute(boolean mute) {
        this.getVideoPlayer().muted = mute;
    }

    public final void setNeedControlAlpha(boolean needControlAlpha) {
        this.getVideoPlayer().needControlAlpha = needControlAlpha;
    }

    private final VideoPlayer getVideoPlayer() {
        return (VideoPlayer) this.playerHolder.get();
    }

    public MediaVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Preconditions.checkNotNullParameter(context, "context");
        DeferredAction function = new DeferredAction(5, this);
        this.playerHolder = new FragmentCache(function);
        this.setSurfaceTextureListener(new VideoSurfaceListener(this));
    }
}
