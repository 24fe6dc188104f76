/*
 * Base for the two-button tip dialogs. Subclasses fill the shared double-button layout, and
 * bindButtons makes the confirm and cancel buttons dismiss the dialog and pass true or false to
 * the stored callback.
 */
package app.dialog;

import app.base.BindingDialog;

import app.databinding.DoubleBtnTipsDialogBinding;

import kotlin.jvm.functions.Function1;

import runtime.Preconditions;

import android.content.Context;

public abstract class BaseTipsDialog extends BindingDialog {
    public BaseTipsDialog(Context context, Function1 callback) {
        super(context);
        Preconditions.checkParameter(context, "context");
        this.callback = callback;
    }

    public final Function1 callback;

    @Override
    public final Function1 getInflater() {
        return DoubleBtnTipsInflater.inflater;
    }

    /**
     * Subclasses call this from onBindView; without it, neither button dismisses the dialog or
     * reports anything.
     */
    public void bindButtons(DoubleBtnTipsDialogBinding binding) {
        binding.confirmButton.setOnClickListener(new DialogButtonClickListener(this, 0));
        binding.cancelButton.setOnClickListener(new DialogButtonClickListener(this, 1));
    }
}
