/*
 * Click listener for the launch-icon screen: kind 0 triggers back navigation through the
 * dispatcher, and any other kind opens a CalculatorPickerDialog built on this activity.
 */
package app.ui.components;

import app.dialog.CalculatorPickerDialog;

import android.view.View;

import com.valvavan.player.privacy.hy.func.SetLaunchIconActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SetLaunchIconClickListener implements View.OnClickListener {
    public final int kind;
    public final SetLaunchIconActivity activity;

    public SetLaunchIconClickListener(SetLaunchIconActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SetLaunchIconActivity activity = this.activity;
        switch (kind) {
            case 0: {
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default: {
                // The activity serves as the dialog's context; a null activity throws here before
                // the dialog is built.
                Intrinsics.checkNotNullParameter(activity, "context");
                new CalculatorPickerDialog(activity).show();
                return;
            }
        }
    }
}
