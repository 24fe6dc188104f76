/*
 * Inflates the hot-video cell layout and wraps it in its binding, after checking that the
 * thumbnail and title views exist. Its shared INSTANCE is passed to HotVideoAdapter's base
 * constructor.
 */
package app.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valvavan.player.privacy.hy.R;

import databinding.AdapterMainPageHotVideoBinding;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.ArityFunctionBase;
import androidx.viewbinding.ViewBindings;
import binding.BindingInflater;

public final class HotVideoBindingInflater extends ArityFunctionBase implements BindingInflater {
    /**
     * Arity 3 matches the three parameters in the signature string: the inflater, the parent and
     * the attach flag.
     */
    public static final HotVideoBindingInflater INSTANCE = new HotVideoBindingInflater(3, AdapterMainPageHotVideoBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/valvavan/player/privacy/hy/databinding/AdapterMainPageHotVideoBinding;");

    @Override
    public final Object inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        boolean attachToParent;
        LayoutInflater p0 = layoutInflater;
        attachToParent = Boolean.FALSE;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflating against the parent with attach false lets the parent supply layout params
        // while the view stays detached.
        View viewInflate = p0.inflate(R.layout.adapter_main_page_hot_video, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        // i tracks which ID is being checked, so the error message names the first missing view.
        // It moves to title only after the thumbnail is found.
        int i = R.id.thumbnail;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.thumbnail);
        if (imageView != null) {
            i = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.title);
            if (textView != null) {
                return new AdapterMainPageHotVideoBinding((ConstraintLayout) viewInflate, imageView, textView);
            }
        }
        // A layout missing either view fails here at inflation instead of later at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    public HotVideoBindingInflater(int i, Class c, String s) {
        super(i, c, s);
    }
}
