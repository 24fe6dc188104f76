/*
 * Reacts to a boolean answer in the private-space deletion flow. Kind 0 is the first step: on true
 * it opens a TipsDialog whose answer is handled by a new action of kind 1 or 2, chosen by isOn.
 * Kinds 1 and 2 are the second step: on false they launch DeleteSelectedMediaCoroutine through
 * IoLauncher, with isOn as its export flag.
 */
package app.privatespace;

import async.IoLauncher;
import com.valvavan.player.privacy.hy.space.PrivateSpaceActivity;

import kotlin.Unit;
import app.dialog.TipsDialog;
import kotlin.jvm.functions.Function1;
import runtime.Preconditions;

public final class PrivateSpaceAction implements Function1 {
    public final PrivateSpaceActivity activity;
    public final boolean isOn;
    /**
     * 0 for the first step, 1 or 2 for the dialog's answer; any value other than 0 and 1 behaves
     * like 2.
     */
    public final int kind;

    public PrivateSpaceAction(PrivateSpaceActivity privateSpaceActivity, boolean isOn, int kind) {
        this.kind = kind;
        this.activity = privateSpaceActivity;
        this.isOn = isOn;
    }

    @Override
    public final Object invoke(Object obj) {
        final Unit result = Unit.INSTANCE;
        final boolean booleanValue = ((Boolean) obj).booleanValue();
        final PrivateSpaceActivity privateSpaceActivity = this.activity;
        boolean on = this.isOn;
        switch (this.kind) {
            case 0:
                if (booleanValue) {
                    // isOn true gives a kind 1 action and TipsDialog mode 1; false gives kind 2
                    // and mode 0, so the flag decides which dialog variant is shown.
                    if (on) {
                        PrivateSpaceAction action = new PrivateSpaceAction(privateSpaceActivity, on, 1);
                        Preconditions.checkNotNullParameter(privateSpaceActivity, "context");
                        TipsDialog tipsDialog = new TipsDialog(privateSpaceActivity, action, 1);
                        tipsDialog.show();
                        return result;
                    }
                    PrivateSpaceAction action2 = new PrivateSpaceAction(privateSpaceActivity, on, 2);
                    Preconditions.checkNotNullParameter(privateSpaceActivity, "context");
                    TipsDialog tipsDialog2 = new TipsDialog(privateSpaceActivity, action2, 0);
                    tipsDialog2.show();
                    return result;
                }
                return result;
            case 1:
                // Here true means no deletion and false starts it; the same test applies under
                // default.
                if (booleanValue) {
                    return result;
                }
                IoLauncher.launch(privateSpaceActivity, new DeleteSelectedMediaCoroutine(privateSpaceActivity, on, null));
                return result;
            default:
                if (booleanValue) {
                    return result;
                }
                IoLauncher.launch(privateSpaceActivity, new DeleteSelectedMediaCoroutine(privateSpaceActivity, on, null));
                return result;
        }
    }

    /**
     * This two-argument form starts a flow at kind 0, and PrivateSpaceClickListener uses it.
     */
    public PrivateSpaceAction(PrivateSpaceActivity privateSpaceActivity, boolean isOn) {
        this.kind = 0;
        this.isOn = isOn;
        this.activity = privateSpaceActivity;
    }
}
