/*
 * Abstract Binder base for IDownloadService, with NO_TRANSACTION fixed at 0.
 */
package app.remote;

import android.os.Binder;

public abstract class DownloadServiceStub extends Binder implements IDownloadService {
    public static final int NO_TRANSACTION;

    static {
        NO_TRANSACTION = 0;
    }
}
