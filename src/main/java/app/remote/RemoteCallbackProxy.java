/*
 * Holds an IBinder and returns it from asBinder as IRemoteCallback.
 */
package app.remote;

import android.os.IBinder;

public final class RemoteCallbackProxy implements IRemoteCallback {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
