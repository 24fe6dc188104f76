/*
 * Holds an IBinder and returns it from asBinder as IMediaService.
 */
package app.remote;

import android.os.IBinder;

public final class MediaServiceProxy implements IMediaService {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
