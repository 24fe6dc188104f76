/*
 * Two-button tip dialog with two fixed text sets: kind 0 uses the first set of title, message and
 * button string resources, and any other kind uses the second. Both branches call bindButtons, so
 * the buttons dismiss the dialog and report through the callback.
 */
package app.dialog;

import app.databinding.DoubleBtnTipsDialogBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

import android.content.Context;

public final class TipsDialog extends BaseTipsDialog {
    public final int kind;

    /**
     * The callback receives true for confirm and false for cancel through
     * DialogButtonClickListener.
     */
    public TipsDialog(Context context, Function1 callback, int kind) {
        super(context, callback);
        this.kind = kind;
    }

    @Override
    public final void onBindView(ViewBinding viewBinding) {
        switch (kind) {
            case 0:
                DoubleBtnTipsDialogBinding binding = (DoubleBtnTipsDialogBinding) viewBinding;
                super.bindButtons(binding);
                binding.titleText.setText(2131755067);
                binding.messageText.setText(2131755066);
                binding.confirmButton.setText(2131755064);
                binding.cancelButton.setText(2131755065);
                return;

            default:
                DoubleBtnTipsDialogBinding binding2 = (DoubleBtnTipsDialogBinding) viewBinding;
                super.bindButtons(binding2);
                binding2.titleText.setText(2131755071);
                binding2.messageText.setText(2131755070);
                binding2.confirmButton.setText(2131755068);
                binding2.cancelButton.setText(2131755069);
        }
    }
}
