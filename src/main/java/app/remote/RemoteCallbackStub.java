/*
 * Abstract Binder base for IRemoteCallback, with NO_TRANSACTION fixed at 0.
 */
package app.remote;

import android.os.Binder;

public abstract class RemoteCallbackStub extends Binder implements IRemoteCallback {
    public static final int NO_TRANSACTION;

    static {
        NO_TRANSACTION = 0;
    }
}
