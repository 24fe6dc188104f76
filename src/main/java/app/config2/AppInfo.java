package app.config2;

import android.content.Context;
import android.content.pm.PackageManager;

import app.device.AppContext;

import fragment.FragmentCache;

/**
 * Facts about this install of the app.
 */
public final class AppInfo {
    /** When the app was first installed (ms, a Long); 0 when the package manager does not know. */
    public static final FragmentCache firstInstallTime = new FragmentCache(() -> {
        Context context = AppContext.get();
        try {
            // This app's own package name, so NameNotFoundException is not expected; the checked
            // exception still maps to 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    });

    private AppInfo() {
    }
}
