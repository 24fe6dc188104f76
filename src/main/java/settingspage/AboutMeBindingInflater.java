package settingspage;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.runtime.ArityFunctionBase;

import com.valvavan.player.privacy.hy.R;

import databinding.ActivityAboutMeBinding;

import kotlin.jvm.functions.Function1;

/** Inflates activity_about_me into its binding. */
public final class AboutMeBindingInflater extends ArityFunctionBase implements Function1 {
    public static final AboutMeBindingInflater INSTANCE = new AboutMeBindingInflater();

    private AboutMeBindingInflater() {
        // Arity and signature go only to the base class. invoke does not read them.
        super(1, ActivityAboutMeBinding.class, "inflate(Landroid/view/LayoutInflater;)Lcom/valvavan/player/privacy/hy/databinding/ActivityAboutMeBinding;");
    }

    @Override
    public Object invoke(Object layoutInflater) {
        // Inflated without a parent, so the caller attaches the root. The layout root must be a
        // ConstraintLayout or the cast throws.
        View root = ((LayoutInflater) layoutInflater).inflate(R.layout.activity_about_me, null, false);
        // A required view missing from the layout throws NullPointerException naming its ID.
        return new ActivityAboutMeBinding((ConstraintLayout) root, RequiredViews.find(root, R.id.toolbarBack),
                RequiredViews.find(root, R.id.tv_version));
    }
}
