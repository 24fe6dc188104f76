/*
 * Grid page for video wallpapers. bindItem loads each cell's cover, hands the item and its
 * position to the cell's media view, and starts a background task for the item. initView builds a
 * VideoPreviewController over the holder's list. Until then playbackHelper is null: binds skip
 * preview binding, and pause, resume or hidden changes do nothing. Afterwards, those events pause
 * or resume the controller.
 */
package app.home.pages;

import binding.BindingInflater;
import databinding.AdapterWallpaperVideoBinding;
import bindings.AdapterWallpaperVideoHolderBinding;
import runtime.Preconditions;
import app.layout.DeferredAction;
import app.model.VideoWallpaperItem;
import app.model.WallpaperItem;
import app.ui.home.VideoPreviewController;
import app.concurrent.TaskThread;
import app.track.CloudConfig;
import app.dialog.TaskRunner;
import androidx.viewbinding.ViewBinding;

import com.valvavan.player.privacy.hy.main.widget.video.VideoDownloadModelMediaView;

public final class WallpaperVideoBinder extends BaseGridFragment<VideoWallpaperItem, AdapterWallpaperVideoBinding> {
    /**
     * Null until initView runs; each use below checks it for null first.
     */
    public VideoPreviewController playbackHelper;

    @Override // app.home.pages.BaseGridFragment
    public final void bindItem(ViewBinding viewBinding, WallpaperItem wallpaperItem, int i) {
        AdapterWallpaperVideoBinding adapterWallpaperVideoBinding = (AdapterWallpaperVideoBinding) viewBinding;
        VideoWallpaperItem videoWallpaperItem = (VideoWallpaperItem) wallpaperItem;
        Preconditions.checkNotNull(adapterWallpaperVideoBinding, "binding");
        // The cover load is attempted even for a null item, with a null thumbnail.
        CloudConfig.loadImage(adapterWallpaperVideoBinding.cover, videoWallpaperItem != null ? videoWallpaperItem.thumbnail : null);
        if (videoWallpaperItem != null) {
            VideoDownloadModelMediaView videoDownloadModelMediaView = adapterWallpaperVideoBinding.mediaView;
            // update() runs only after both fields hold this cell's values.
            videoDownloadModelMediaView.position = i;
            videoDownloadModelMediaView.tempModel = videoWallpaperItem;
            videoDownloadModelMediaView.update();
            // Each bind of a non-null item starts its own new TaskThread with a DeferredAction for
            // that item.
            new TaskThread(new DeferredAction(2, videoWallpaperItem)).start();
        }
        if (this.playbackHelper != null) {
            // The static bind receives only the cell binding; the field serves as a gate that
            // stays closed until initView has run.
            VideoPreviewController.bind(adapterWallpaperVideoBinding);
        }
    }

    @Override // app.home.pages.BaseGridFragment
    public final BindingInflater itemInflater() {
        return WallpaperVideoBindingFactory.INSTANCE;
    }

    @Override // app.home.pages.BaseGridFragment
    public final void initView(AdapterWallpaperVideoHolderBinding adapterWallpaperVideoHolderBinding) {
        Preconditions.checkNotNull(adapterWallpaperVideoHolderBinding, "viewBinding");
        // The base setup runs first, and the controller is then built on the holder's list.
        super.initView(adapterWallpaperVideoHolderBinding);
        this.playbackHelper = new VideoPreviewController(adapterWallpaperVideoHolderBinding.list);
        // Once the grid is laid out, the fully visible cells whose clip is already there play.
        adapterWallpaperVideoHolderBinding.list.post(new TaskRunner(2, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onHiddenChanged(boolean hidden) {
        VideoPreviewController videoPreviewController = this.playbackHelper;
        if (videoPreviewController != null) {
            // The hidden flag passes straight to setPaused; onPause always passes true and
            // onResume always passes false.
            videoPreviewController.setPaused(hidden);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        // Marks the lifecycle callback as handled, as the base implementation does.
        super.onPause();
        VideoPreviewController videoPreviewController = this.playbackHelper;
        if (videoPreviewController != null) {
            videoPreviewController.setPaused(true);
        }
    }

    /**
     * Resumes playback only if initView has already created the controller.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        VideoPreviewController videoPreviewController = this.playbackHelper;
        if (videoPreviewController != null) {
            videoPreviewController.setPaused(false);
        }
    }
}
