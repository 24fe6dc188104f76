package com.valvavan.player.privacy.hy.main;

import async.IoLauncher;
import android.app.WallpaperManager;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.io.FileInputStream;
import java.io.File;
import java.io.InputStream;

import app.databinding.ActivityMediaPlayBinding;
import app.device3.DeviceInfo;
import app.dialog.SwitchableDialog;
import app.layout.ActionClickListener;
import app.layout.DeferredAction;
import app.layout.DismissWithErrorToastTask;
import app.layout.InsetsAdjuster;
import app.layout.MediaPlayBindingInflater;
import app.layout.MediaPlayClickListener;
import app.layout.MediaPlayCoroutine;
import app.layout.PlayOrDownloadTask;
import app.layout.TipsFadeAnimatorListener;
import app.model.VideoWallpaperItem;
import app.model.WallpaperItem;
import app.track.CloudConfig;
import async.TaskLauncher;
import base.BaseActivity;
import fragment.FragmentCache;
import kotlinx.coroutines.Dispatchers;

/**
 * Shows one wallpaper, a photo or a looping video, full screen, and sets it as the wallpaper. The
 * item is handed over in currentItem before the activity starts (Analytics.openMediaPlayer).
 */
public final class MediaPlayActivity extends BaseActivity {
    /**
     * Static hand-off read in bindView and by startPlayer. It is never cleared here.
     */
    public static WallpaperItem currentItem;

    /** The item's file in the app's storage, named from its download URL. */
    public final FragmentCache resourceFile = new FragmentCache(new DeferredAction(1, this));

    public MediaPlayActivity() {
        super(MediaPlayBindingInflater.INSTANCE);
    }

    @Override
    public final boolean useEdgeToEdge() {
        return true;
    }

    public final File getResourceFile() {
        return (File) resourceFile.getValue();
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        ActivityMediaPlayBinding binding = (ActivityMediaPlayBinding) viewBinding;
        DeviceInfo.applyInsets(binding.turnBack, new InsetsAdjuster(0));
        binding.turnBack.setOnClickListener(new MediaPlayClickListener(this, 0));
        binding.menuImg.setOnClickListener(new MediaPlayClickListener(this, 1));
        binding.setWallpaper.setOnClickListener(new MediaPlayClickListener(this, 2));
        ActionClickListener toggle = new ActionClickListener(this, 0, binding);
        // Tapping the photo and tapping the video toggle the panel the same way.
        binding.ivDisplay.setOnViewTapListener((view, x, y) -> toggle.onClick(view));
        binding.videoView.setOnClickListener(toggle);
        WallpaperItem item = currentItem;
        // Tested before the plain-item branch, because a video item would also pass the null
        // check.
        if (item instanceof VideoWallpaperItem) {
            DeviceInfo.hide(binding.ivDisplay);
            play((VideoWallpaperItem) item);
        } else if (item != null) {
            DeviceInfo.hide(binding.videoView);
            CloudConfig.loadImage(binding.ivDisplay, item.downloadUrl);
        }
    }

    /**
     * Plays the video's file, downloading it first; loading shows until it plays or the download
     * notice opens.
     */
    public final void play(VideoWallpaperItem item) {
        BaseActivity.showLoading(this);
        IoLauncher.launch(this, new PlayOrDownloadTask(item, this, (ActivityMediaPlayBinding) binding, null));
    }

    /**
     * Fades the bottom panel in or out; its background's visibility, set when the fade ends, is
     * what the next tap toggles.
     */
    public final void setPanelVisible(boolean visible) {
        ActivityMediaPlayBinding binding = (ActivityMediaPlayBinding) this.binding;
        View panel = binding.layoutBottom;
        float alpha = visible ? 1f : 0f;
        // The panel is shown before the fade-in so it is visible while its alpha rises. On
        // fade-out it goes only when the fade ends.
        if (visible) {
            DeviceInfo.show(panel);
            DeviceInfo.show(binding.authorTipsBg);
        }
        panel.animate().alpha(alpha).withEndAction(() -> panel.setVisibility(visible ? View.VISIBLE : View.GONE)).start();
        binding.authorTipsBg.animate().alpha(alpha).setListener(new TipsFadeAnimatorListener(binding, visible ? 0 : 1)).start();
    }

    /**
     * Applies the downloaded file as the wallpaper; called on the background thread. The dialog
     * closes on the main thread with the outcome.
     */
    public static void startPlayer(MediaPlayActivity activity, SwitchableDialog dialog) {
        // The file is opened for both kinds, so a missing or unreadable file takes the error path
        // even for a video.
        try (InputStream in = new FileInputStream(activity.getResourceFile())) {
            if (currentItem instanceof VideoWallpaperItem) {
                // A clip becomes the wallpaper through the app's live-wallpaper service.
                activity.startActivity(VideoWallpaperService.chooserIntent(activity, activity.getResourceFile()));
            } else {
                WallpaperManager.getInstance(activity).setStream(in);
            }
        } catch (Throwable e) {
            TaskLauncher.launch(Dispatchers.getMain(), new DismissWithErrorToastTask(dialog, activity, null));
            return;
        }
        TaskLauncher.launch(Dispatchers.getMain(), new MediaPlayCoroutine(dialog, activity, null));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a video has playback to resume. onPause pauses unconditionally.
        if (currentItem instanceof VideoWallpaperItem) {
            ((ActivityMediaPlayBinding) binding).videoView.startPlayback();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ((ActivityMediaPlayBinding) binding).videoView.pausePlayback();
    }

    @Override
    protected void onDestroy() {
        ((ActivityMediaPlayBinding) binding).videoView.stopPlayback();
        super.onDestroy();
    }
}
