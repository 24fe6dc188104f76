package settingspage;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.runtime.ArityFunctionBase;

import com.valvavan.player.privacy.hy.R;

import databinding.ActivityWebBinding;

import kotlin.jvm.functions.Function1;

/** Inflates activity_web into its binding. */
public final class WebBindingInflater extends ArityFunctionBase implements Function1 {
    public static final WebBindingInflater INSTANCE = new WebBindingInflater();

    private WebBindingInflater() {
        // Arity and signature reach only the base class.
        super(1, ActivityWebBinding.class, "inflate(Landroid/view/LayoutInflater;)Lcom/valvavan/player/privacy/hy/databinding/ActivityWebBinding;");
    }

    @Override
    public Object invoke(Object layoutInflater) {
        // Inflated without a parent. The caller attaches the ConstraintLayout root.
        View root = ((LayoutInflater) layoutInflater).inflate(R.layout.activity_web, null, false);
        // Back, title and web view are all required. A missing one throws NullPointerException.
        return new ActivityWebBinding((ConstraintLayout) root, RequiredViews.find(root, R.id.toolbarBack),
                RequiredViews.find(root, R.id.toolbarTitle), RequiredViews.find(root, R.id.web_view));
    }
}
