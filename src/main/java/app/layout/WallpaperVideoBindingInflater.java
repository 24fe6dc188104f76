/*
 * Shared inflater for video wallpaper list cells, used by ListItemAdapter for the hot video list.
 * It inflates AdapterWallpaperVideoBinding against the given parent without attaching it, as a
 * RecyclerView holder needs. Arity 3 matches the three-argument inflate descriptor.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.AdapterWallpaperVideoBinding;
import binding.BindingInflater;
import app.runtime.ArityFunctionBase;

final public class WallpaperVideoBindingInflater extends ArityFunctionBase implements BindingInflater {
    final public static WallpaperVideoBindingInflater INSTANCE = new WallpaperVideoBindingInflater( 3, AdapterWallpaperVideoBinding.class,
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/valvavan/player/privacy/hy/databinding/AdapterWallpaperVideoBinding;");

    public WallpaperVideoBindingInflater(int arity, Class owner, String descriptor ) {
        super( arity, owner, descriptor);
    }

    @Override
    public Object inflate(LayoutInflater inflater, ViewGroup parent) {
        return AdapterWallpaperVideoBinding.inflate(inflater, parent, false);
    }
}
