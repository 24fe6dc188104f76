package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of adapter_wallpaper_image: one thumbnail cell.
 */
public final class AdapterWallpaperImageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;

    public AdapterWallpaperImageBinding(ConstraintLayout root, ImageView image) {
        this.root = root;
        this.image = image;
    }

    /**
     * Typed as ConstraintLayout rather than View, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
