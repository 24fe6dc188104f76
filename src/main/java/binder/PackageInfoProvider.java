package binder;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Speaks one vendor id service: wraps the bound binder, then asks it for the id.
 */
public interface PackageInfoProvider {
    Object asInterface(IBinder binder);

    Object fetchOpenId(Object service) throws RemoteException;

    /**
     * Forwards to fetchOpenId. Either call can throw RemoteException when the remote side fails.
     */
    default Object fetch(Object service) throws RemoteException {
        return fetchOpenId(service);
    }
}
