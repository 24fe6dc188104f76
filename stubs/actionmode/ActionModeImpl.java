// Stands in for appcompat's internal class androidx.appcompat.view.SupportActionModeWrapper with its wrapped mode readable.
package actionmode;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

/**
 * A framework action mode over a support one.
 */
public class ActionModeImpl extends SupportActionModeWrapper {
    public final ActionModeCallback wrappedMode;

    public ActionModeImpl(Context context, ActionModeCallback mode) {
        super(context, mode);
        this.wrappedMode = mode;
    }
}
