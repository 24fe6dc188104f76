/*
 * Abstract Binder base for IPlayerService, with NO_TRANSACTION fixed at 0.
 */
package app.remote;

import android.os.Binder;

public abstract class PlayerServiceStub extends Binder implements IPlayerService {
    public static final int NO_TRANSACTION;

    static {
        NO_TRANSACTION = 0;
    }
}
