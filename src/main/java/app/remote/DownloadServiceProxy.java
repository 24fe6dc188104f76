/*
 * Holds an IBinder and returns it from asBinder as IDownloadService.
 */
package app.remote;

import android.os.IBinder;

public final class DownloadServiceProxy implements IDownloadService {

    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
