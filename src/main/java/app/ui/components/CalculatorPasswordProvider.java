/*
 * A no-argument function bound to a calculator activity. Kind 0 returns the "pwd" string extra
 * from the launching intent. Any other kind returns a Boolean that is true only when the
 * activity's userPasswordSupplier holds a password of exactly four characters. Callers must cast
 * the Object result according to the kind they built.
 */
package app.ui.components;

import com.valvavan.player.privacy.hy.func.CalculatorActivity;
import fragment.FragmentCache;
import kotlin.jvm.functions.Function0;

public final class CalculatorPasswordProvider implements Function0 {
    public final int kind;
    public final CalculatorActivity activity;

    public CalculatorPasswordProvider(CalculatorActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CalculatorActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // Null when the intent carries no "pwd" extra.
                return activity.getIntent().getStringExtra("pwd");
            }
            default: {
                // Any non-zero kind reaches this branch; a null supplier value yields false, not
                // an exception.
                FragmentCache cache = activity.userPasswordSupplier;
                String password;
                // True when a 4-character password is available.
                return (String) cache.getValue() != null && (password = (String) cache.getValue()) != null && password.length() == 4;
            }
        }
    }
}
