/*
 * Plays muted previews in the video wallpaper cells of one RecyclerView, limited to cells fully on
 * screen. Scroll-state changes and setPaused walk the visible positions through checkVisibleItems.
 * Each cell binding and a full-visibility flag go to a bind action that calls bindModel or
 * unbindModel. bindModel plays the cell's cached file and hides the placeholder once it loads.
 * unbindModel stops playback and sets the placeholder by whether the cache file exists.
 */
package app.ui.home;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.player.privacy.hy.main.widget.video.VideoDownloadModelMediaView;

import app.config2.LazyProvider;
import app.model.VideoWallpaperItem;
import base.BaseViewHolder;
import databinding.AdapterWallpaperVideoBinding;
import download.AppConstants;
import download.DownloadModel;

import java.util.Set;
import kotlin.Result.Failure;
import fragment.FragmentCache;
import kotlin.jvm.functions.Function2;
import androidx.viewbinding.ViewBinding;

public final class VideoPreviewController {
    public final RecyclerView recyclerView;
    /**
     * Supplies the Rect that checkVisibleItems fills for each cell. That Rect is read back through
     * getValue right after it is filled, so getValue must return the same object each time.
     */
    public final FragmentCache visibleRect;
    public boolean paused;
    /**
     * Set by the type-0 ScrollListener; it is true while the list is dragging or settling.
     */
    public boolean scrolling;

    public VideoPreviewController(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        LazyProvider lazyProvider = new LazyProvider(11);
        this.visibleRect = new FragmentCache(lazyProvider);
        ((Set) AppConstants.controllers.getValue()).add(this);
        recyclerView.addOnScrollListener(new ScrollListener(0, this));
    }

    /**
     * Plays only when the view's held model has the same preview URL as the given one. A mismatch
     * or a missing held model leaves the cell untouched. Both models must be VideoWallpaperItem,
     * as the casts require.
     */
    public static void bindModel(AdapterWallpaperVideoBinding adapterWallpaperVideoBinding, DownloadModel downloadModel) {
        adapterWallpaperVideoBinding.getClass();
        downloadModel.getClass();
        VideoDownloadModelMediaView videoDownloadModelMediaView = adapterWallpaperVideoBinding.videoView;
        DownloadModel tempModel = videoDownloadModelMediaView.getTempModel();
        if (tempModel != null) {
            // Models are compared by preview URL, not identity, so an equal item from a fresh list
            // still counts as the same clip.
            if (!((VideoWallpaperItem) downloadModel).getPreviewVideoUrl().equals(((VideoWallpaperItem) tempModel).getPreviewVideoUrl())) {
                tempModel = null;
            }
            if (tempModel != null) {
                // Mute is set before any playback starts, so a preview never plays sound.
                videoDownloadModelMediaView.setMute(true);
                boolean failed = false;
                try {
                    // Without a cache file there is nothing to play yet, so the view is stopped
                    // and the placeholder stays shown.
                    if (!((VideoWallpaperItem) tempModel).cacheFile().exists()) {
                        videoDownloadModelMediaView.stopPlayback();
                    } else if (tempModel.equals(videoDownloadModelMediaView.pendingModel)) {
                        videoDownloadModelMediaView.startPlayback();
                    } else {
                        // A Failure result from setDataSource marks the load as failed.
                        // pendingModel records the model only on success, so a later call for the
                        // same model takes the fast path above.
                        failed = videoDownloadModelMediaView.setDataSource(((VideoWallpaperItem) tempModel).cacheFile().getPath(), true) instanceof Failure;
                        videoDownloadModelMediaView.startPlayback();
                        videoDownloadModelMediaView.pendingModel = failed ? null : tempModel;
                    }
                } catch (Throwable unused) {
                    // Any throw counts as a failure, which keeps the placeholder visible.
                    failed = true;
                }
                // The value 8 is GONE and 0 is VISIBLE: the placeholder hides only once the cache
                // file exists and its clip loaded.
                adapterWallpaperVideoBinding.placeholder.setVisibility(((VideoWallpaperItem) tempModel).cacheFile().exists() && !failed ? 8 : 0);
            }
        }
    }

    /** A cell bound to a new item starts without the previous item's preview. */
    public static void bind(AdapterWallpaperVideoBinding adapterWallpaperVideoBinding) {
        unbindModel(adapterWallpaperVideoBinding);
    }

    /**
     * Stops playback first, then sets the placeholder by whether the held model's cache file
     * exists. A view with no held model keeps its placeholder as it is.
     */
    public static void unbindModel(AdapterWallpaperVideoBinding adapterWallpaperVideoBinding) {
        adapterWallpaperVideoBinding.getClass();
        VideoDownloadModelMediaView videoDownloadModelMediaView = adapterWallpaperVideoBinding.videoView;
        videoDownloadModelMediaView.stopPlayback();
        DownloadModel tempModel = videoDownloadModelMediaView.getTempModel();
        if (tempModel != null) {
            adapterWallpaperVideoBinding.placeholder.setVisibility(((VideoWallpaperItem) tempModel).cacheFile().exists() ? 8 : 0);
        }
    }

    // Calls the action for every visible item, passing whether the item is shown in full.
    public final RecyclerView checkVisibleItems(Function2 action) {
        RecyclerView recyclerView = this.recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a LinearLayoutManager gives first and last visible positions here; any other layout
        // manager makes this method do nothing.
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager != null) {
            int first = linearLayoutManager.findFirstVisibleItemPosition();
            int last = linearLayoutManager.findLastVisibleItemPosition();
            // Visits each position from first to last inclusive. Equality is tested before
            // incrementing, so the last position is handled exactly once.
            if (first <= last) {
                while (true) {
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(first);
                    // Positions with no holder, or with a holder that is not a BaseViewHolder, are
                    // skipped but still counted.
                    BaseViewHolder baseViewHolder = holder instanceof BaseViewHolder ? (BaseViewHolder) holder : null;
                    if (baseViewHolder != null) {
                        ViewBinding viewBinding = baseViewHolder.binding;
                        if (viewBinding != null) {
                            View root = viewBinding.getRoot();
                            FragmentCache rectHolder = this.visibleRect;
                            // Fully visible means the on-screen rect matches the root's width and
                            // height. For example, a 300x400 cell clipped to 300x250 at the list
                            // edge gets false.
                            action.invoke(viewBinding, Boolean.valueOf(root.getGlobalVisibleRect((Rect) rectHolder.getValue()) && ((Rect) rectHolder.getValue()).width() == viewBinding.getRoot().getWidth() && ((Rect) rectHolder.getValue()).height() == viewBinding.getRoot().getHeight()));
                        }
                    }
                    if (first == last) {
                        break;
                    }
                    first++;
                }
            }
        }
        return recyclerView;
    }

    /**
     * Pausing stops every visible preview. Resuming restarts the fully visible ones, through
     * VideoBindAction's enabled flag.
     */
    public final void setPaused(boolean z) {
        this.paused = z;
        checkVisibleItems(new VideoBindAction(!z, this));
    }
}
