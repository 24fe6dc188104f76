/*
 * Holds a settable IBinder and returns it as the interface's binder.
 */
package ipc.aidl;

import android.os.IBinder;

public final class Proxy implements RemoteInterface {

    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
