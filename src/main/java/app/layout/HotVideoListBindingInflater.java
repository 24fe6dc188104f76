/*
 * Inflates the hot video list layout without a parent, then checks four required child views in
 * turn before building the binding. The first missing view stops the chain and makes it throw a
 * NullPointerException that names that view's resource. INSTANCE is the shared function object,
 * built with arity 1, the binding class and an inflate descriptor for its base class.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityHotVideoListBinding;
import kotlin.jvm.functions.Function1;
import app.runtime.ArityFunctionBase;
import app.device.SpUtil;

final public class HotVideoListBindingInflater extends ArityFunctionBase implements Function1 {
    final public static HotVideoListBindingInflater INSTANCE = new HotVideoListBindingInflater( 1, ActivityHotVideoListBinding.class,
            "inflate(Landroid/view/LayoutInflater;)Lcom/valvavan/player/privacy/hy/databinding/ActivityHotVideoListBinding;");

    public HotVideoListBindingInflater(int arity, Class owner, String descriptor ) {
        super( arity, owner, descriptor );
    }

    @Override
    public Object invoke(Object input) {
        LayoutInflater inflater = (LayoutInflater) input;
        // The cast below assumes the layout's root is a ConstraintLayout.
        View root = inflater.inflate(2131427361, null, false);
        ConstraintLayout layout = (ConstraintLayout) root;
        // id always holds the view being checked, so a failed lookup reports exactly that view.
        // The RelativeLayout is required but not kept in the binding.
        int id = 2131231145;
        RecyclerView recyclerView = (RecyclerView) SpUtil.findChildView(root, 2131231145);
        if (recyclerView != null) {
            id = 2131231279;
            if ((RelativeLayout) SpUtil.findChildView(root, 2131231279) != null) {
                id = 2131231280;
                ImageView imageView = (ImageView) SpUtil.findChildView(root, 2131231280);
                if (imageView != null) {
                    id = 2131231284;
                    TextView textView = (TextView) SpUtil.findChildView(root, 2131231284);
                    if (textView != null) {
                        return new ActivityHotVideoListBinding(imageView, textView, layout, recyclerView);
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
