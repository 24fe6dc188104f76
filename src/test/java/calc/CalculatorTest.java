package calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import app.databinding.ActivityCalculatorBinding;
import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.func.CalculatorActivity;
import com.valvavan.player.privacy.hy.launch.AppSplashActivity;
import config.AppConfig;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J2: the calculator's keypad, its error display and its exit code. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    /** Taps the keys with these labels on the calculator's own keypad rows. */
    static void press(CalculatorActivity activity, String... keys) {
        ActivityCalculatorBinding b = (ActivityCalculatorBinding) activity.binding;
        for (String k : keys) {
            boolean found = false;
            // Only these five rows are searched. A key outside them fails the assertion below.
            for (ViewGroup row : new ViewGroup[]{b.rowTop.root, b.rowSeven.root, b.rowFour.root, b.rowOne.root, b.rowZero.root}) {
                for (int i = 0; i < row.getChildCount(); i++) {
                    TextView key = (TextView) row.getChildAt(i);
                    // Labels must match exactly, so times, minus and divide are the Unicode signs,
                    // not ASCII. Every key with the label is clicked, not only the first.
                    if (key.getText().toString().equals(k)) {
                        key.performClick();
                        found = true;
                    }
                }
            }
            assertTrue("key " + k, found);
            // Idling after each key lets posted updates to formula and result land before the next
            // tap.
            ShadowLooper.idleMainLooper();
        }
    }

    @After
    public void tearDown() {
        // Clearing preferences stops a stored password from carrying into the next test.
        AppConfig.getPreferences().edit().clear().commit();
    }

    @Test
    public void keypadComputes() {
        CalculatorActivity a = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        ActivityCalculatorBinding b = (ActivityCalculatorBinding) a.binding;
        press(a, "7", "×", "8", "−", "6");
        assertEquals("7×8−6", b.formula.getText().toString());
        // The result line shows the value before = is pressed.
        assertEquals("50", b.result.getText().toString());
        press(a, "=");
        // The two-second idle lets delayed work posted by = run before the formula is read.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("50", b.formula.getText().toString());
        // Continues from the shown answer: 50 ÷ 4 gives the decimal 12.5.
        press(a, "÷", "4", "=");
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("12.5", b.formula.getText().toString());
        press(a, "AC");
        assertEquals("", b.formula.getText().toString());
        press(a, "5", "⌫", "2", "+", "3");
        assertEquals("2+3", b.formula.getText().toString());
        assertEquals("5", b.result.getText().toString());
        assertFalse(a.isFinishing());
    }

    @Test
    public void badExpressionShowsError() {
        CalculatorActivity a = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        ActivityCalculatorBinding b = (ActivityCalculatorBinding) a.binding;
        press(a, "(", "2", "=");
        assertEquals(a.getString(R.string.error_syntax), b.result.getText().toString());
        assertEquals(a.getColor(R.color.calculator_error_color), b.result.getCurrentTextColor());
    }

    @Test
    public void storedPasswordOpensSplash() {
        // With user_pwd stored, typing it and then = leaves the calculator for the splash screen.
        AppConfig.getPreferences().edit().putString("user_pwd", "2580").commit();
        CalculatorActivity a = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        press(a, "2", "5", "8", "0", "=");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AppSplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
