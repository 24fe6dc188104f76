/*
 * Grid page for image wallpapers: it supplies the image cell factory and fills each cell's image
 * from its item's thumbnail.
 */
package app.home.pages;

import binding.BindingInflater;
import databinding.AdapterWallpaperImageBinding;
import runtime.Preconditions;
import app.model.ThumbnailWallpaperItem;
import app.model.WallpaperItem;
import app.track.CloudConfig;
import androidx.viewbinding.ViewBinding;

public final class WallpaperImageBinder extends BaseGridFragment<ThumbnailWallpaperItem, AdapterWallpaperImageBinding> {
    @Override // app.home.pages.BaseGridFragment
    public final void bindItem(ViewBinding viewBinding, WallpaperItem wallpaperItem, int position) {
        AdapterWallpaperImageBinding adapterWallpaperImageBinding = (AdapterWallpaperImageBinding) viewBinding;
        ThumbnailWallpaperItem thumbnailWallpaperItem = (ThumbnailWallpaperItem) wallpaperItem;
        Preconditions.checkNotNull(adapterWallpaperImageBinding, "binding");
        // A null item still reaches CloudConfig.loadImage, with a null thumbnail, instead of
        // skipping the call.
        CloudConfig.loadImage(adapterWallpaperImageBinding.image, thumbnailWallpaperItem != null ? thumbnailWallpaperItem.thumbnail : null);
    }

    @Override // app.home.pages.BaseGridFragment
    public final BindingInflater itemInflater() {
        // Shared factory that builds each cell binding.
        return WallpaperImageBindingFactory.INSTANCE;
    }
}
