/*
 * Handles the decline and agree controls of the launch agreement dialog. Both dismiss the dialog
 * and report the choice through its callback, but only agreeing records it in the app preferences.
 */
package app.dialog;

import config.AppConfig;

import runtime.Preconditions;

import android.content.SharedPreferences;
import android.view.View;

public final class LaunchAgreementClickListener implements View.OnClickListener {
    public final int kind;
    public final LaunchAgreementDialog owner;

    public LaunchAgreementClickListener(LaunchAgreementDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                LaunchAgreementDialog launchAgreementDialog = owner;
                launchAgreementDialog.dismiss();
                // Declining stores nothing, so the agreement flag keeps whatever value it had.
                Boolean bool = Boolean.FALSE;
                launchAgreementDialog.callback.invoke(bool);
                return;
            default:
                SharedPreferences appInfoSP = AppConfig.getPreferences();
                Preconditions.checkValue(appInfoSP, "<get-appInfoSP>(...)");
                SharedPreferences.Editor editor = appInfoSP.edit();
                Preconditions.checkValue(editor, "editor");
                editor.putBoolean("is_use_agreement", true);
                // commit writes synchronously, so the flag is stored before the dialog closes and
                // the callback gets true; its boolean result is ignored.
                editor.commit();
                LaunchAgreementDialog launchAgreementDialog2 = owner;
                launchAgreementDialog2.dismiss();
                Boolean bool2 = Boolean.TRUE;
                launchAgreementDialog2.callback.invoke(bool2);
                return;
        }
    }
}
