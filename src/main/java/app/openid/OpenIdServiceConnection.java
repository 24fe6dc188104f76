/*
 * Receives the bound service for a BaseEvent holder. On connect it stores a RemoteInterface in
 * holder.remoteService and wakes one thread waiting on holder.lock; on disconnect it clears the
 * field.
 */
package app.openid;

import app.event.BaseEvent;

import ipc.aidl.Proxy;
import ipc.aidl.RemoteInterface;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class OpenIdServiceConnection implements ServiceConnection {
    public final BaseEvent holder;

    public OpenIdServiceConnection(BaseEvent holder) {
        this.holder = holder;
    }

    @Override
    public final void onServiceConnected(ComponentName className, IBinder service) {
        BaseEvent target = holder;
        RemoteInterface remote;
        // A null binder still stores null and notifies, so a waiting thread wakes and finds no
        // service.
        if (service == null) {
            remote = null;
        } else {
            // Use the in-process implementation when available, otherwise wrap the binder in a proxy.
            IInterface local = service.queryLocalInterface("com.heytap.openid.IOpenID");
            if (local != null && local instanceof RemoteInterface) {
                remote = (RemoteInterface) local;
            } else {
                Proxy proxy = new Proxy();
                proxy.remote = service;
                remote = proxy;
            }
        }
        // The field is set before notify, so the woken thread sees the new interface once it
        // reacquires the lock.
        target.remoteService = remote;
        synchronized (holder.lock) {
            holder.lock.notify();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        holder.remoteService = null;
    }
}
