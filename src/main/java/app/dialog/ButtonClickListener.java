/*
 * Click handler for the two buttons of a TipsDialog2, with the action code picking the behaviour:
 * 0 only dismisses the dialog, and any other code dismisses it and then runs its onConfirm
 * callback.
 */
package app.dialog;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final TipsDialog2 dialog;

    public ButtonClickListener(TipsDialog2 tipsDialog2, int i) {
        this.action = i;
        this.dialog = tipsDialog2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                TipsDialog2 tipsDialog2 = this.dialog;
                tipsDialog2.dismiss();
                tipsDialog2.onConfirm.invoke();
                return;
        }
    }
}
