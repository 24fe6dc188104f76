/*
 * Click handler for a CalculatorPickerDialog. Kind 0 only dismisses the dialog, while any other
 * kind hands a new ComponentToggleContinuation for the owner to IoLauncher.launch and leaves the
 * dialog open.
 */
package app.dialog;

import android.view.View;

import async.IoLauncher;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final CalculatorPickerDialog owner;

    public DialogClickListener(CalculatorPickerDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                owner.dismiss();
                return;

            default:
                IoLauncher.launch(owner, new ComponentToggleContinuation(owner, null));
        }
    }
}
