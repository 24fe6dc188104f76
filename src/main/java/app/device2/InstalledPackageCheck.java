/*
 * Reports whether the package named by the probe's host is installed, with args[0] as the Context;
 * host must hold a String.
 */
package app.device2;

import android.content.Context;
import app.config.IdServiceProbe;
import app.task.BaseTask;
import app.task.PackageUtil;

public final class InstalledPackageCheck extends BaseTask {

    public final IdServiceProbe probe;

    public InstalledPackageCheck(IdServiceProbe probe) {
        this.probe = probe;
    }

    @Override
    public final Boolean check(Object[] args) {
        return PackageUtil.isPackageInstalled((Context) args[0], (String) probe.host);
    }
}
