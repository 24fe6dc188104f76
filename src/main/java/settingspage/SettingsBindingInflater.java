package settingspage;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.runtime.ArityFunctionBase;

import com.valvavan.player.privacy.hy.R;

import databinding.ActivitySettingsBinding;

import kotlin.jvm.functions.Function1;

/** Inflates activity_settings into its binding. */
public final class SettingsBindingInflater extends ArityFunctionBase implements Function1 {
    public static final SettingsBindingInflater INSTANCE = new SettingsBindingInflater();

    private SettingsBindingInflater() {
        // Arity and signature are handed to the base class only.
        super(1, ActivitySettingsBinding.class, "inflate(Landroid/view/LayoutInflater;)Lcom/valvavan/player/privacy/hy/databinding/ActivitySettingsBinding;");
    }

    @Override
    public Object invoke(Object layoutInflater) {
        // Inflated with no parent. The caller attaches the root, which must be a ConstraintLayout.
        View root = ((LayoutInflater) layoutInflater).inflate(R.layout.activity_settings, null, false);
        // Each row is required. A layout lacking any of them throws NullPointerException naming
        // its ID.
        return new ActivitySettingsBinding((ConstraintLayout) root, RequiredViews.find(root, R.id.toolbarBack),
                RequiredViews.find(root, R.id.item_feedback), RequiredViews.find(root, R.id.item_privacy),
                RequiredViews.find(root, R.id.item_about));
    }
}
