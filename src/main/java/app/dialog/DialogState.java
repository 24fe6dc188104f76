/*
 * Holds the switchable dialog currently shown and its id, and clears both together.
 */
package app.dialog;

import androidx.appcompat.app.AppCompatDialog;

public final class DialogState {
    public SwitchableDialog dialog;
    public Long dialogId;

    public DialogState() {
    }

    public static final void dismissDialog(DialogState state) {
        AppCompatDialog currentDialog = state.dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }

        // Both fields are reset even when no dialog was set, so calling this again does no harm.
        state.dialog = null;
        state.dialogId = null;
    }
}
