/*
 * Dialog that shows either the loading layout (kind 0) or the save-loading layout (any other
 * kind). getInflater and onBindView branch on the same kind, so the binding received always
 * matches the inflater chosen.
 */
package app.dialog;

import app.base.BindingDialog;

import app.databinding.LoadingDialogBinding;
import app.databinding.SaveLoadingDialogBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

import android.content.Context;

public final class SwitchableDialog extends BindingDialog {
    public final int kind;

    public SwitchableDialog(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    public final Function1 getInflater() {
        switch (kind) {
            case 0:
                return LoadingDialogInflater.inflater;
            default:
                return SaveLoadingInflater.inflater;
        }

    }

    @Override
    public final void onBindView(ViewBinding viewBinding) {
        // Binding only casts the view binding; no listeners or texts are set, and a binding of the
        // other type would throw ClassCastException.
        switch (kind) {
            case 0:
                LoadingDialogBinding loadingBinding = (LoadingDialogBinding) viewBinding;
                break;
            default:
                SaveLoadingDialogBinding saveBinding = (SaveLoadingDialogBinding) viewBinding;
                break;
        }

    }
}
