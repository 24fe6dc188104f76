/*
 * Inflates the save-loading layout into a SaveLoadingDialogBinding around its FrameLayout root;
 * SwitchableDialog returns this shared instance for every kind other than 0.
 */
package app.dialog;

import app.databinding.SaveLoadingDialogBinding;

import kotlin.jvm.functions.Function1;

import app.runtime.ArityFunctionBase;
import runtime.Preconditions;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.valvavan.player.privacy.hy.R;

public final class SaveLoadingInflater extends ArityFunctionBase implements Function1 {
    public static final SaveLoadingInflater inflater = new SaveLoadingInflater(1, SaveLoadingDialogBinding.class,
            "inflate(Landroid/view/LayoutInflater;)Lcom/valvavan/player/privacy/hy/databinding/DialogSaveLoadingBinding;");

    public SaveLoadingInflater(int arity, Class owner, String signature) {
        super(arity, owner, signature);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        Preconditions.checkParameter(layoutInflater, "p0");
        // Inflated with no parent and without attaching, so placement is left to the dialog.
        View inflate = layoutInflater.inflate(R.layout.dialog_save_loading, null, false);
        // No child views are looked up, so a present root of the right type is the only
        // requirement.
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        return new SaveLoadingDialogBinding((FrameLayout) inflate);
    }
}
