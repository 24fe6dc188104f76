/*
 * Holds an IBinder and returns it from asBinder as IScanService.
 */
package app.remote;

import android.os.IBinder;

public final class ScanServiceProxy implements IScanService {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
