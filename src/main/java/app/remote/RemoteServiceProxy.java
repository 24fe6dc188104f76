/*
 * Holds an IBinder and returns it from asBinder as IRemoteService.
 */
package app.remote;

import android.os.IBinder;

public final class RemoteServiceProxy implements IRemoteService {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
