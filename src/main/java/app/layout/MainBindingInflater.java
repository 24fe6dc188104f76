/*
 * Inflates the main screen layout and checks five required child views in order: a FrameLayout,
 * the MainBottomTabLayout and three CheckedTextViews. Only the root and the tab layout go into the
 * binding. A missing view makes it throw a NullPointerException with the resource name of the
 * first one that failed.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ActivityMainBinding;
import kotlin.jvm.functions.Function1;
import app.runtime.ArityFunctionBase;
import app.device.SpUtil;

import com.valvavan.player.privacy.hy.main.widget.MainBottomTabLayout;

final public class MainBindingInflater extends ArityFunctionBase implements Function1 {
    final public static MainBindingInflater INSTANCE = new MainBindingInflater(1, ActivityMainBinding.class,
            "inflate(Landroid/view/LayoutInflater;)Lcom/valvavan/player/privacy/hy/databinding/ActivityMainBinding;");

    public MainBindingInflater(int arity, Class owner, String descriptor ) {
        super(arity, owner, descriptor );
    }

    @Override
    public Object invoke(Object input ) {
        LayoutInflater inflater = (LayoutInflater) input;
        View root = inflater.inflate(2131427363, null, false);
        // id is updated before each lookup, so the error message names the view that failed.
        int id = 2131231014;
        if ((FrameLayout) SpUtil.findChildView(root, 2131231014) != null) {
            id = 2131231237;
            MainBottomTabLayout tabLayout = (MainBottomTabLayout) SpUtil.findChildView(root, 2131231237);
            if (tabLayout != null) {
                id = 2131231238;
                if ((CheckedTextView) SpUtil.findChildView(root, 2131231238) != null) {
                    id = 2131231239;
                    if ((CheckedTextView) SpUtil.findChildView(root, 2131231239) != null) {
                        id = 2131231240;
                        if ((CheckedTextView) SpUtil.findChildView(root, 2131231240) != null) {
                            // The root cast assumes the layout's top view is a ConstraintLayout.
                            return new ActivityMainBinding((ConstraintLayout) root, tabLayout);
                        }
                    }
                }
            }
        }
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
