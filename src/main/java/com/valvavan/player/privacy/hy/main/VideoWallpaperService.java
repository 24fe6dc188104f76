package com.valvavan.player.privacy.hy.main;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.app.WallpaperManager;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.IOException;

import config.AppConfig;

/**
 * The live wallpaper of a video item: plays the clip that MediaPlayActivity kept, looping and
 * muted, on the wallpaper's surface while it is visible.
 */
public final class VideoWallpaperService extends WallpaperService {
    /** The preference holding the path of the clip to play. */
    public static final String CLIP_PATH = "video_wallpaper_path";

    /** Keeps the clip and returns the system's chooser for this service. */
    public static Intent chooserIntent(Context context, File clip) {
        // commit rather than apply, so the path is on disk before the chooser starts the service
        // that reads it.
        AppConfig.getPreferences().edit().putString(CLIP_PATH, clip.getPath()).commit();
        return new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context, VideoWallpaperService.class));
    }

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    public final class VideoEngine extends Engine {
        /** The clip's player while the surface exists. */
        public MediaPlayer player;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            // Read only when a surface is made, so a newer clip is picked up by the next surface,
            // not the current one.
            String path = AppConfig.getPreferences().getString(CLIP_PATH, null);
            // No clip kept yet: the wallpaper plays nothing, and visibility changes do nothing.
            if (path == null) {
                return;
            }
            player = new MediaPlayer();
            try {
                player.setSurface(holder.getSurface());
                player.setDataSource(path);
                player.setLooping(true);
                player.setVolume(0f, 0f);
                // prepare is synchronous and throws if the file is missing or unplayable. That
                // failure is caught below.
                player.prepare();
                // If it is hidden now, onVisibilityChanged starts it later.
                if (isVisible()) {
                    player.start();
                }
            } catch (IOException | RuntimeException e) {
                // Released on failure, so later callbacks see null and skip the player.
                releasePlayer();
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (player == null) {
                return;
            }
            if (visible) {
                player.start();
            } else {
                player.pause();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            // Released before super, so the player stops drawing before the surface goes away.
            releasePlayer();
            super.onSurfaceDestroyed(holder);
        }

        private void releasePlayer() {
            if (player != null) {
                player.release();
                player = null;
            }
        }
    }
}
