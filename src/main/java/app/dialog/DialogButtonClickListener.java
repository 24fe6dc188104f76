/*
 * Click handler shared by both buttons of a tip dialog. Sign 0 dismisses the dialog and passes
 * true to the owner's callback; any other sign dismisses it and passes false.
 */
package app.dialog;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int sign;
    public final BaseTipsDialog owner;

    public DialogButtonClickListener(BaseTipsDialog owner, int sign) {
        this.sign = sign;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (sign) {
            case 0:
                BaseTipsDialog dialog = owner;
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed.
                dialog.dismiss();
                Boolean bool = Boolean.TRUE;
                dialog.callback.invoke(bool);
                return;
            default:
                BaseTipsDialog dialog2 = owner;
                dialog2.dismiss();
                Boolean bool2 = Boolean.FALSE;
                dialog2.callback.invoke(bool2);
                return;
        }
    }
}
