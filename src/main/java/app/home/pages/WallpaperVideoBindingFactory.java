/*
 * Builds one video wallpaper cell for WallpaperVideoBinder by delegating to
 * AdapterWallpaperVideoBinding.inflate, rather than looking up child views itself. The shared
 * INSTANCE is what WallpaperVideoBinder.itemInflater returns.
 */
package app.home.pages;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import binding.BindingInflater;
import databinding.AdapterWallpaperVideoBinding;
import app.runtime.ArityFunctionBase;
import runtime.Preconditions;

public final class WallpaperVideoBindingFactory extends ArityFunctionBase implements BindingInflater {
    public static final WallpaperVideoBindingFactory INSTANCE = new WallpaperVideoBindingFactory(3, AdapterWallpaperVideoBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/valvavan/player/privacy/hy/databinding/AdapterWallpaperVideoBinding;");

    public WallpaperVideoBindingFactory(int i, Class c, String s) {
        super(i, c, s);
    }

    @Override
    public final Object inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        boolean z = Boolean.FALSE;
        Preconditions.checkNotNull(layoutInflater, "p0");
        // z is false, so the cell is inflated without being attached to viewGroup.
        return AdapterWallpaperVideoBinding.inflate(layoutInflater, viewGroup, z);
    }
}
