/*
 * Inflates the launch-icon settings layout into an ActivitySetLaunchIconBinding through the shared
 * INSTANCE. invoke checks btn_set, rl_title, toolbarBack and toolbarTitle in that order. rl_title
 * and toolbarTitle must exist, but only the button and the back icon are stored. Before each
 * lookup, i is set to the id being searched for, so a missing view raises a NullPointerException
 * naming that id.
 */
package app.ui.components;

import app.databinding.ActivitySetLaunchIconBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.valvavan.player.privacy.hy.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.ArityFunctionBase;
import androidx.viewbinding.ViewBindings;

public final class SetLaunchIconBindingInflater extends ArityFunctionBase implements Function1 {
    public static final SetLaunchIconBindingInflater INSTANCE = new SetLaunchIconBindingInflater(1, ActivitySetLaunchIconBinding.class, "inflate(Landroid/view/LayoutInflater;)Lcom/valvavan/player/privacy/hy/databinding/ActivitySetLaunchIconBinding;");

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflated detached from any parent; the caller attaches the root.
        View inflate = p0.inflate(R.layout.activity_set_launch_icon, (ViewGroup) null, false);
        int i = R.id.btn_set;
        MaterialButton findChildView = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btn_set);
        if (findChildView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            i = R.id.rl_title;
            // rl_title is required to be present but is not passed to the binding.
            if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_title)) != null) {
                i = R.id.toolbarBack;
                ImageView findChildView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.toolbarBack);
                if (findChildView2 != null) {
                    i = R.id.toolbarTitle;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.toolbarTitle)) != null) {
                        // Constructor order: root, set button, back icon.
                        return new ActivitySetLaunchIconBinding(constraintLayout, findChildView, findChildView2);
                    }
                }
            }
        }
        // If, for example, toolbarTitle is absent, i still holds R.id.toolbarTitle and the message
        // names it.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public SetLaunchIconBindingInflater(int i, Class cls, String str) {
        super(i, cls, str);
    }
}
