/*
 * Answers one yes/no question about the device, chosen by kind: whether any of three given
 * packages is installed, whether a given content provider authority resolves, whether a system
 * property reads "1", or whether a given package has a version code of at least 1. The provider
 * and version checks turn a thrown error into false.
 */
package app.device2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import app.log.Logger;
import app.log.Logger2;
import app.task.BaseTask;
import app.task.PackageUtil;

public final class ChannelCheck extends BaseTask {
    /**
     * 0, 1 and 2 select their own checks; every other value runs the package version check.
     */
    public final int kind;

    public ChannelCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public final Boolean check(final Object[] args) {
        switch (kind) {
            case 0:
                // Kinds 0, 1 and the default need args[0] to be a Context; kind 2 ignores args.
                Context context = (Context) args[0];
                return (PackageUtil.isPackageInstalled(context, "com.huawei.hwid") || PackageUtil.isPackageInstalled(context, "com.huawei.hwid.tv")) || PackageUtil.isPackageInstalled(context, "com.huawei.hms");
            case 1:
                try {
                    PackageManager packageManager = ((Context) args[0]).getPackageManager();
                    boolean found = false;
                    // A null package manager falls through to the FALSE return after the catch.
                    if (packageManager != null) {
                        if (packageManager.resolveContentProvider("com.meizu.flyme.openidsdk", 0) != null) {
                            found = true;
                        }
                        return found;
                    }
                } catch (Throwable ignored) {
                }

                return Boolean.FALSE;
            case 2:
                return "1".equals(SystemPropertyReader.read());
            default:
                final String PACKAGE = "com.heytap.openid";
                try {
                    PackageInfo packageInfo = PackageUtil.getPackageInfo((Context) args[0], PACKAGE, 0);
                    if (packageInfo == null) {
                        return Boolean.FALSE;
                    } else if (Build.VERSION.SDK_INT >= 28) {
                        // API 28 and later read the long version code, while earlier releases only
                        // offer the int field; either way 0 or less counts as absent.
                        return packageInfo.getLongVersionCode() < 1 ? false : true;
                    } else if (packageInfo.versionCode < 1) {
                        return false;
                    } else {
                        return true;
                    }
                } catch (Throwable throwable) {
                    final Logger2 logger = Logger.getInstance();
                    logger.log(null, "Get package:{} info failed", PACKAGE);
                }
                return Boolean.FALSE;
        }
    }
}
