/*
 * Holds an IBinder and returns it from asBinder as IPlayerService.
 */
package app.remote;

import android.os.IBinder;

public final class PlayerServiceProxy implements IPlayerService {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
