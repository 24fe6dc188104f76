/*
 * Inflates the recommended-wallpaper cell and wraps it, together with its thumbnail view, in a
 * binding. Its shared INSTANCE is the inflater passed to WallpaperAdapter's base constructor.
 */
package app.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valvavan.player.privacy.hy.R;

import databinding.AdapterRecommendWallpaperBinding;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.ArityFunctionBase;
import androidx.viewbinding.ViewBindings;
import binding.BindingInflater;

public final class WallpaperBindingInflater extends ArityFunctionBase implements BindingInflater {
    /**
     * Arity 3 matches the three parameters in the signature string: the inflater, the parent and
     * the attach flag.
     */
    public static final WallpaperBindingInflater INSTANCE = new WallpaperBindingInflater(3, AdapterRecommendWallpaperBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/valvavan/player/privacy/hy/databinding/AdapterRecommendWallpaperBinding;");

    @Override
    public final Object inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        boolean attachToParent;
        LayoutInflater p0 = layoutInflater;
        attachToParent = Boolean.FALSE;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Passing the parent with attach false gives the root the parent's layout params while
        // leaving it detached.
        View viewInflate = p0.inflate(R.layout.adapter_recommend_wallpaper, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        // The thumbnail is the only required child. If it is missing, a NullPointerException
        // naming its resource ID is thrown.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.thumbnail);
        if (imageView != null) {
            // The root is cast to ConstraintLayout, so the layout's top view must be one.
            return new AdapterRecommendWallpaperBinding((ConstraintLayout) viewInflate, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.thumbnail)));
    }

    public WallpaperBindingInflater(int i, Class c, String s) {
        super(i, c, s);
    }
}
