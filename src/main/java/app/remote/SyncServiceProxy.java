/*
 * Holds an IBinder and returns it from asBinder as ISyncService.
 */
package app.remote;

import android.os.IBinder;

public final class SyncServiceProxy implements ISyncService {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
