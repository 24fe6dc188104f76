package calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.Wait.waitFor;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.view.View;

import app.databinding.SetLaunchIconDialogBinding;
import app.dialog.CalculatorPickerDialog;
import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.func.SetLaunchIconActivity;
import com.valvavan.player.privacy.hy.launch.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** J4: the picker switches the launcher entry to the chosen calculator alias. */
@RunWith(RobolectricTestRunner.class)
public class LaunchIconTest {
    /**
     * Reads the state PackageManager records for one component of the package.
     */
    private static int state(PackageManager pm, String pkg, String cls) {
        return pm.getComponentEnabledSetting(new ComponentName(pkg, cls));
    }

    private static CalculatorPickerDialog openPicker(SetLaunchIconActivity s) {
        s.findViewById(R.id.btn_set).performClick();
        // The picker must be the most recently shown dialog.
        CalculatorPickerDialog d = (CalculatorPickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    @Test
    public void confirmSwitchesToChosenIcon() throws Exception {
        SetLaunchIconActivity s = Robolectric.buildActivity(SetLaunchIconActivity.class).setup().get();
        CalculatorPickerDialog d = openPicker(s);
        SetLaunchIconDialogBinding b = (SetLaunchIconDialogBinding) d.binding;
        // The first option starts selected. Choosing another moves both the selection and the
        // check mark.
        assertTrue(b.option1.cardView.isSelected());
        b.option2.cardView.performClick();
        assertTrue(b.option2.cardView.isSelected());
        assertFalse(b.option1.cardView.isSelected());
        assertEquals(View.VISIBLE, b.option2.checkedView.getVisibility());
        b.confirmButton.performClick();
        // The component states are read only after the activity reports finishing.
        waitFor(s::isFinishing);
        PackageManager pm = s.getPackageManager();
        String p = s.getPackageName();
        // After confirm exactly one alias, the chosen one, is enabled. The launch activity and the
        // other aliases are disabled.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(pm, p, LaunchActivity.class.getName()));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(pm, p, p + ".Calculator2"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(pm, p, p + ".Calculator1"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(pm, p, p + ".Calculator3"));
        assertEquals(s.getString(R.string.already_apply), ShadowToast.getTextOfLatestToast());
        assertFalse(d.isShowing());
    }

    @Test
    public void cancelChangesNothing() {
        SetLaunchIconActivity s = Robolectric.buildActivity(SetLaunchIconActivity.class).setup().get();
        CalculatorPickerDialog d = openPicker(s);
        ((SetLaunchIconDialogBinding) d.binding).cancelButton.performClick();
        ShadowLooper.idleMainLooper();
        PackageManager pm = s.getPackageManager();
        String p = s.getPackageName();
        assertFalse(d.isShowing());
        assertFalse(s.isFinishing());
        // Cancel leaves every component at DEFAULT, so nothing was written to PackageManager.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, state(pm, p, LaunchActivity.class.getName()));
        // Aliases are numbered 1 to 3.
        for (int n = 1; n <= 3; n++) {
            assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, state(pm, p, p + ".Calculator" + n));
        }
    }
}
