/*
 * Abstract Binder base for IMediaService, with NO_TRANSACTION fixed at 0.
 */
package app.remote;

import android.os.Binder;

public abstract class MediaServiceStub extends Binder implements IMediaService {
    public static final int NO_TRANSACTION;

    static {
        NO_TRANSACTION = 0;
    }
}
