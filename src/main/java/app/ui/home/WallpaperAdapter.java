/*
 * Adapter for recommended wallpaper cells. WallpaperBindingInflater builds each cell, and
 * createHolder attaches a type-1 ClickHandler to its root. bindItem tags the root with the item
 * and loads its thumbnail. ClickHandler reads that tag back on tap to open the media player.
 */
package app.ui.home;

import android.content.Context;
import android.view.ViewGroup;

import app.model.ThumbnailWallpaperItem;
import app.track.CloudConfig;
import base.BaseMediaAdapter;
import base.BaseViewHolder;
import databinding.AdapterRecommendWallpaperBinding;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperAdapter extends BaseMediaAdapter {
    public final Context context;

    public WallpaperAdapter(Context context) {
        super(WallpaperBindingInflater.INSTANCE, null);
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateHolder(ViewGroup parent) {
        return createHolder(parent);
    }

    @Override
    public final void bindItem(androidx.viewbinding.ViewBinding binding, Object obj, int position) {
        AdapterRecommendWallpaperBinding adapterRecommendWallpaperBinding = (AdapterRecommendWallpaperBinding) binding;
        ThumbnailWallpaperItem thumbnailWallpaperItem = (ThumbnailWallpaperItem) obj;
        Intrinsics.checkNotNullParameter(adapterRecommendWallpaperBinding, "binding");
        // A null item also clears the tag, so a recycled cell with no item ignores taps.
        adapterRecommendWallpaperBinding.root.setTag(thumbnailWallpaperItem);
        CloudConfig.loadImage(adapterRecommendWallpaperBinding.thumbnail, thumbnailWallpaperItem != null ? thumbnailWallpaperItem.thumbnail : null);
    }

    @Override
    public final BaseViewHolder createHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BaseViewHolder baseViewHolder = super.createHolder(parent);
        ((AdapterRecommendWallpaperBinding) baseViewHolder.binding).root.setOnClickListener(new ClickHandler(this.context, 1));
        return baseViewHolder;
    }
}
