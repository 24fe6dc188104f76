/*
 * Abstract Binder base for IRemoteService, with NO_TRANSACTION fixed at 0.
 */
package app.remote;

import android.os.Binder;

public abstract class RemoteServiceStub extends Binder implements IRemoteService {
    public static final int NO_TRANSACTION;

    static {
        NO_TRANSACTION = 0;
    }
}
