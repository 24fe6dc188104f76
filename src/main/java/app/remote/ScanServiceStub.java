/*
 * Abstract Binder base for IScanService, with NO_TRANSACTION fixed at 0.
 */
package app.remote;

import android.os.Binder;

public abstract class ScanServiceStub extends Binder implements IScanService {
    public static final int NO_TRANSACTION;

    static {
        NO_TRANSACTION = 0;
    }
}
