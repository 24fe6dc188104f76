/*
 * Inflates the password-setup layout into an ActivitySetPwdBinding through the shared INSTANCE.
 * invoke checks container, rl_title, toolbarBack and toolbarTitle in that order. Only the
 * container and the back icon are stored; the title views need only exist. A missing view throws a
 * NullPointerException naming the id held in i.
 */
package app.ui.components;

import app.databinding.ActivitySetPwdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valvavan.player.privacy.hy.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.ArityFunctionBase;
import androidx.viewbinding.ViewBindings;

public final class SetPwdBindingInflater extends ArityFunctionBase implements Function1 {
    public static final SetPwdBindingInflater INSTANCE = new SetPwdBindingInflater(1, ActivitySetPwdBinding.class, "inflate(Landroid/view/LayoutInflater;)Lcom/valvavan/player/privacy/hy/databinding/ActivitySetPwdBinding;");

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflated detached; the caller attaches the returned root.
        View inflate = p0.inflate(R.layout.activity_set_pwd, (ViewGroup) null, false);
        int i = R.id.container;
        // The container is the FrameLayout that ClickHandler kind 3 later fills with a
        // PasswordPadFragment.
        FrameLayout findChildView = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.container);
        if (findChildView != null) {
            i = R.id.rl_title;
            // rl_title and toolbarTitle are checked for presence only and are not kept.
            if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_title)) != null) {
                i = R.id.toolbarBack;
                ImageView findChildView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.toolbarBack);
                if (findChildView2 != null) {
                    i = R.id.toolbarTitle;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.toolbarTitle)) != null) {
                        // The root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new ActivitySetPwdBinding((ConstraintLayout) inflate, findChildView, findChildView2);
                    }
                }
            }
        }
        // i holds the id of the lookup that returned null; for example, a missing toolbarBack
        // produces its resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public SetPwdBindingInflater(int i, Class cls, String str) {
        super(i, cls, str);
    }
}
