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

import t3.l_2;

public final class SetLaunchIconBindingInflater extends u3.f implements l_2 {
    public static final SetLaunchIconBindingInflater INSTANCE = new SetLaunchIconBindingInflater(1, ActivitySetLaunchIconBinding.class, "inflate(Landroid/view/LayoutInflater;)Lcom/valvavan/player/privacy/hy/databinding/ActivitySetLaunchIconBinding;");

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        u3.g.e(p0, "p0");
        View inflate = p0.inflate(R.layout.activity_set_launch_icon, (ViewGroup) null, false);
        int i = R.id.btn_set;
        MaterialButton findChildView = (MaterialButton) W0.b.p(inflate, R.id.btn_set);
        if (findChildView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            i = R.id.rl_title;
            if (((RelativeLayout) W0.b.p(inflate, R.id.rl_title)) != null) {
                i = R.id.toolbarBack;
                ImageView findChildView2 = (ImageView) W0.b.p(inflate, R.id.toolbarBack);
                if (findChildView2 != null) {
                    i = R.id.toolbarTitle;
                    if (((TextView) W0.b.p(inflate, R.id.toolbarTitle)) != null) {
                        return new ActivitySetLaunchIconBinding(constraintLayout, findChildView, findChildView2);
                    }
                }
            }
        }
        // Reached only when a required view lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public SetLaunchIconBindingInflater(int i, Class cls, String str) {
        super(i, cls, str);
    }
}
