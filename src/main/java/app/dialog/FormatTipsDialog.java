/*
 * Tip dialog whose message comes from a format string with the count passed in; for example, a
 * count of 3 is inserted as the single format argument.
 */
package app.dialog;

import app.privatespace.DialogCallback;

import app.databinding.DoubleBtnTipsDialogBinding;

import androidx.viewbinding.ViewBinding;

import android.content.Context;

public final class FormatTipsDialog extends BaseTipsDialog {
    public final Context context;
    public final int count;

    public FormatTipsDialog(Context context, DialogCallback callback, int count) {
        super(context, callback);
        this.context = context;
        this.count = count;
    }

    @Override
    public final void onBindView(ViewBinding viewBinding) {
        DoubleBtnTipsDialogBinding binding = (DoubleBtnTipsDialogBinding) viewBinding;
        // Button listeners are attached first; the calls below only set texts.
        super.bindButtons(binding);
        binding.titleText.setText(2131755075);
        String string = context.getString(2131755074, count);
        binding.messageText.setText(string);
        binding.confirmButton.setText(2131755073);
        binding.cancelButton.setText(2131755072);
    }
}
