package request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;

import binder.PackageInfoProvider;

/**
 * Speaks Huawei's OpenDeviceIdentifierService (kind 17): the OAID and whether the user limited ad
 * tracking, as a Pair.
 */
public final class HuaweiOaidClient implements PackageInfoProvider {
    private static final String DESCRIPTOR = "com.uodis.opendevice.aidl.OpenDeviceIdentifierService";
    private static final int GET_OAID = 1;
    private static final int IS_OAID_TRACK_LIMITED = 2;

    public final int kind;

    public HuaweiOaidClient(int kind) {
        this.kind = kind;
    }

    @Override
    public Object asInterface(IBinder binder) {
        // The binder is used as is, with no proxy built around it.
        return binder;
    }

    @Override
    public Object fetchOpenId(Object service) throws RemoteException {
        IBinder binder = (IBinder) service;
        // A null binder gives null instead of a Pair.
        if (binder == null) {
            return null;
        }
        String oaid;
        boolean limited;
        // The id is read and its reply recycled before the second transaction, so a failure in
        // that transaction leaves no parcel unrecycled.
        Parcel reply = call(binder, GET_OAID);
        try {
            oaid = reply.readString();
        } finally {
            reply.recycle();
        }
        reply = call(binder, IS_OAID_TRACK_LIMITED);
        try {
            // Any nonzero int counts as limited.
            limited = reply.readInt() != 0;
        } finally {
            reply.recycle();
        }
        return new Pair<>(oaid, limited);
    }

    private static Parcel call(IBinder binder, int code) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            binder.transact(code, data, reply, 0);
            // Rethrows an exception the service wrote into the reply, before the caller reads any
            // value.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
