// Stands in for appcompat's ContextThemeWrapper as the merged Glide code uses it (public theme field).
package theme;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeContextWrapper extends ContextThemeWrapper {
    public Resources.Theme theme;

    public ThemeContextWrapper(Context base) {
        super(base, 0);
    }

    public void applyConfiguration(Configuration configuration) {
        applyOverrideConfiguration(configuration);
    }

    @Override
    public Resources.Theme getTheme() {
        return theme != null ? theme : super.getTheme();
    }
}
