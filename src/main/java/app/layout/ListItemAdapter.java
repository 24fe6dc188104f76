/*
 * The adapter serves two kinds of list, fixed by which constructor is used. viewType 0 is for the
 * hot video list activity, whose video cells download their preview. viewType 1 is for grid
 * fragments, which supply their own inflater and bind cells themselves. owner holds the matching
 * activity or fragment, and each method casts it according to viewType. Every cell carries its
 * item as the root view's tag, which the click listeners read back.
 */
package app.layout;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import base.BaseMediaAdapter;
import base.BaseViewHolder;
import app.concurrent.TaskThread;
import download.AppConstants;
import databinding.AdapterWallpaperVideoBinding;
import binding.BindingInflater;
import app.home.pages.BaseGridFragment;
import app.model.VideoWallpaperItem;
import app.model.WallpaperItem;
import androidx.recyclerview.widget.RecyclerView;
import runtime.Preconditions;
import app.track.CloudConfig;
import app.ui.components.ClickHandler;
import app.ui.home.VideoPreviewController;

import com.valvavan.player.privacy.hy.main.HotVideoListActivity;
import com.valvavan.player.privacy.hy.main.widget.video.VideoDownloadModelMediaView;

import java.util.ArrayList;

final public class ListItemAdapter extends BaseMediaAdapter {
    /**
     * Set only by the constructors: 0 goes with a HotVideoListActivity owner, 1 with a
     * BaseGridFragment owner.
     */
    public final int viewType;
    public final Object owner;

    public ListItemAdapter(final HotVideoListActivity activity, final ArrayList model) {
        super(WallpaperVideoBindingInflater.INSTANCE, model);
        viewType = 0;
        owner = activity;
    }

    public ListItemAdapter(final BaseGridFragment fragment, final BindingInflater bindingInflater, final ArrayList model) {
        super(bindingInflater, model);
        viewType = 1;
        owner = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup viewGroup) {
        // Both branches go to onCreateViewHolder, which switches on viewType itself.
        switch (viewType) {
            case 0:
                return onCreateViewHolder(viewGroup);
            default:
                return onCreateViewHolder(viewGroup);
        }
    }

    public BaseViewHolder onCreateViewHolder(ViewGroup layoutRoot) {
        switch (viewType) {
            case 0:
                Preconditions.checkParameter(layoutRoot, "parent");
                final BaseViewHolder viewHolder = super.createHolder(layoutRoot);
                ((AdapterWallpaperVideoBinding) viewHolder.binding).root.setOnClickListener(new HotVideoListClickListener((HotVideoListActivity) owner, 1));
                return viewHolder;
            default:
                Preconditions.checkParameter(layoutRoot, "parent");
                final BaseViewHolder vh = super.createHolder(layoutRoot);
                // Each grid cell's root gets a ClickHandler with code 4, tied to the owning
                // fragment.
                vh.binding.getRoot().setOnClickListener(new ClickHandler(4, (BaseGridFragment) owner));
                return vh;
        }
    }

    @Override
    public void bindItem(ViewBinding binding, Object item, int position) {
        switch (viewType) {
            case 0:
                AdapterWallpaperVideoBinding adapterWallpaperVideoBinding = ((AdapterWallpaperVideoBinding) binding);
                final VideoWallpaperItem videoWallpaperItem = ((VideoWallpaperItem) item);

                // The tag is set on every bind, so a recycled view carries its new item rather
                // than the old one.
                adapterWallpaperVideoBinding.root.setTag(videoWallpaperItem);
                // A null item passes a null thumbnail to loadImage.
                CloudConfig.loadImage(adapterWallpaperVideoBinding.coverImage, videoWallpaperItem != null ? videoWallpaperItem.thumbnail : null);

                if (videoWallpaperItem != null) {
                    VideoDownloadModelMediaView mediaView = adapterWallpaperVideoBinding.mediaView;
                    // The media view is given the position and item before updateView refreshes
                    // it.
                    mediaView.position = position;
                    mediaView.tempModel = videoWallpaperItem;
                    mediaView.updateView();

                    // Download the preview video in the background
                    DeferredAction supplier = new DeferredAction(2, videoWallpaperItem);
                    Object lockRef = AppConstants.LOCK;
                    // Each bind starts a new thread, even when the same item is bound again.
                    // DeferredAction kind 2 skips items already cached or already being
                    // downloaded.
                    final Thread task = new TaskThread(supplier);
                    task.start();

                }

                final Object obj = (HotVideoListActivity) owner;

                Object previewController = ((HotVideoListActivity)obj).previewController;
                // When the activity has a preview controller, the binding is detached from it
                // through unbindModel.
                if (previewController != null) {
                    VideoPreviewController.unbindModel((AdapterWallpaperVideoBinding) binding);
                    break;
                }
                break;
            default:
                WallpaperItem wallpaper = (WallpaperItem) item;
                Preconditions.checkParameter(binding, "binding");
                // The tag is set before the cell is handed to the fragment's own bindItem.
                binding.getRoot().setTag(wallpaper);
                ((BaseGridFragment) owner).bindItem(binding, wallpaper, position);
                break;
        }
    }
}
