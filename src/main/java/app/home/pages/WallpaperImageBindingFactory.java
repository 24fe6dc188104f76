/*
 * Inflates one image wallpaper cell and wraps its ConstraintLayout root and iv_image ImageView in
 * an AdapterWallpaperImageBinding. WallpaperImageBinder returns the shared INSTANCE as its cell
 * factory.
 */
package app.home.pages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingInflater;
import databinding.AdapterWallpaperImageBinding;
import app.runtime.ArityFunctionBase;
import runtime.Preconditions;
import app.device.SpUtil;

import com.valvavan.player.privacy.hy.R;

public final class WallpaperImageBindingFactory extends ArityFunctionBase implements BindingInflater {
    public static final WallpaperImageBindingFactory INSTANCE = new WallpaperImageBindingFactory(3, AdapterWallpaperImageBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/valvavan/player/privacy/hy/databinding/AdapterWallpaperImageBinding;");

    public WallpaperImageBindingFactory(int i, Class c, String s) {
        super(i, c, s);
    }

    @Override
    public final Object inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        boolean z = Boolean.FALSE;
        Preconditions.checkNotNull(layoutInflater, "p0");
        // viewGroup only provides layout parameters: attachToParent is false and z is false, so
        // the cell is not added to it here.
        View inflate = layoutInflater.inflate(R.layout.adapter_wallpaper_image, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // iv_image is the only required child. If the lookup returns null, the method throws a
        // NullPointerException whose message ends with that ID's resource name.
        ImageView imageView = (ImageView) SpUtil.findChildViewById(inflate, R.id.iv_image);
        if (imageView != null) {
            return new AdapterWallpaperImageBinding((ConstraintLayout) inflate, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.iv_image)));
    }
}
