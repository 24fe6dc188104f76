/*
 * Inflates the wallpaper-list layout and wraps its root FrameLayout and its required RecyclerView
 * in an AdapterWallpaperVideoHolderBinding; BaseGridFragment passes INFLATER to its base class.
 */
package app.home.pages;

import bindings.AdapterWallpaperVideoHolderBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.device.SpUtil;
import binding.BindingInflater;
import app.runtime.ArityFunctionBase;
import runtime.Preconditions;

public final class WallpaperListBindingFactory extends ArityFunctionBase implements BindingInflater {
    public static final WallpaperListBindingFactory INFLATER = new WallpaperListBindingFactory(3, AdapterWallpaperVideoHolderBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/valvavan/player/privacy/hy/databinding/FragmentWallpaperListBinding;");

    public final Object inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        boolean booleanValue = Boolean.FALSE.booleanValue();
        Preconditions.requireNonNullParameter(layoutInflater, "p0");
        // Inflated with attachToRoot false, so viewGroup only supplies layout parameters and
        // attaching is left to the caller.
        View inflate = layoutInflater.inflate(2131427405, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // The only required child. When the layout lacks it, the NullPointerException below names
        // its resource instead of a half-built binding being returned.
        RecyclerView recyclerView = (RecyclerView) SpUtil.findChildViewById(inflate, 2131231145);
        if (recyclerView != null) {
            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new AdapterWallpaperVideoHolderBinding((FrameLayout) inflate, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131231145)));
    }

    public WallpaperListBindingFactory(int i2, Class cls, String str) {
        super(i2, cls, str);
    }
}
