package video;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.valvavan.player.privacy.hy.main.widget.video.MediaVideoView;

/**
 * Hands a MediaVideoView its surface: a source set before the surface existed starts now, and the
 * player is released when the surface goes.
 */
public final class VideoSurfaceListener implements TextureView.SurfaceTextureListener {
    public final MediaVideoView view;

    public VideoSurfaceListener(MediaVideoView view) {
        this.view = view;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Stored first, because setDataSource below needs the texture.
        view.surfaceTexture = surface;
        // A source set before the surface existed waits here. It is cleared before setDataSource,
        // so it starts only once.
        String path = view.pendingFilePath;
        if (path != null) {
            view.pendingFilePath = null;
            view.setDataSource(path, view.pendingAutoPlay);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        view.surfaceTexture = null;
        // Playback stops before the texture it draws on is released.
        view.stopPlayback();
        // Returning true lets TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
