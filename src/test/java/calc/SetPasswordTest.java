package calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.databinding.ActivityCalculatorBinding;
import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.func.CalculatorActivity;
import com.valvavan.player.privacy.hy.func.SetPwdActivity;
import config.AppConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** J3: start → PIN pad → calculator in confirm mode → user_pwd saved. */
@RunWith(RobolectricTestRunner.class)
public class SetPasswordTest {
    @After
    public void tearDown() {
        // Clearing preferences keeps a saved user_pwd out of the next test.
        AppConfig.getPreferences().edit().clear().commit();
    }

    /** Runs the set-password screen up to the calculator it opens in confirm mode. */
    private static CalculatorActivity confirmScreen(String digits) {
        SetPwdActivity s = Robolectric.buildActivity(SetPwdActivity.class).setup().get();
        s.findViewById(R.id.btn_start).performClick();
        ShadowLooper.idleMainLooper();
        EditText input = s.findViewById(R.id.pwd_input);
        // No submit key is pressed. After the last digit the next activity must already be
        // started.
        for (char c : digits.toCharArray()) {
            input.getText().append(c);
        }
        Intent next = shadowOf(s).getNextStartedActivity();
        // The entered code reaches the calculator as the pwd extra.
        assertEquals(digits, next.getStringExtra("pwd"));
        assertTrue(s.isFinishing());
        // The calculator gets that same intent, which opens it in confirm mode.
        return Robolectric.buildActivity(CalculatorActivity.class, next).setup().get();
    }

    @Test
    public void padThenConfirmSavesPassword() {
        CalculatorActivity a = confirmScreen("1792");
        ActivityCalculatorBinding b = (ActivityCalculatorBinding) a.binding;
        assertEquals("您设置的密码为：1792", b.passwordLabel.getText().toString());
        CalculatorTest.press(a, "1", "7", "9", "2", "=");
        assertEquals("1792", AppConfig.getPreferences().getString("user_pwd", null));
        assertEquals(a.getString(R.string.password_changed), ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void wrongConfirmCodeSavesNothing() {
        CalculatorActivity a = confirmScreen("4321");
        // Differs only in the last digit, so a code that matches in part must not be saved.
        CalculatorTest.press(a, "4", "3", "2", "2", "=");
        assertNull(AppConfig.getPreferences().getString("user_pwd", null));
        assertFalse(a.isFinishing());
    }
}
