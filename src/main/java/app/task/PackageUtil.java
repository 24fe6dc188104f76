package app.task;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Package manager look-ups that answer null or false for a package that is not installed.
 */
public final class PackageUtil {
    private PackageUtil() {
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        // Flags 0 are enough because only existence matters.
        return getPackageInfo(context, packageName, 0) != null;
    }

    public static PackageInfo getPackageInfo(Context context, String packageName, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
