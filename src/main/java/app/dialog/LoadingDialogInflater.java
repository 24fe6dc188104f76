/*
 * Inflates the loading layout, whose root must be a FrameLayout, into a LoadingDialogBinding;
 * SwitchableDialog returns this shared instance when its kind is 0.
 */
package app.dialog;

import app.databinding.LoadingDialogBinding;

import kotlin.jvm.functions.Function1;

import app.runtime.ArityFunctionBase;
import runtime.Preconditions;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.valvavan.player.privacy.hy.R;

public final class LoadingDialogInflater extends ArityFunctionBase implements Function1 {
    public static final LoadingDialogInflater inflater = new LoadingDialogInflater(1, LoadingDialogBinding.class,
            "inflate(Landroid/view/LayoutInflater;)Lcom/valvavan/player/privacy/hy/databinding/DialogAppLoadingBinding;");

    public LoadingDialogInflater(int arity, Class owner, String signature) {
        super(arity, owner, signature);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        Preconditions.checkParameter(layoutInflater, "p0");
        // Inflated without a parent and not attached, so the dialog decides where the view goes.
        View inflate = layoutInflater.inflate(R.layout.dialog_app_loading, null, false);
        // No child views are looked up; the only check is that inflation produced a root view.
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        return new LoadingDialogBinding((FrameLayout) inflate);
    }
}
