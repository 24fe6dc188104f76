package deviceid;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.helper.BaseHelper;
import app.media.ActionModeWrapper;
import app.task.PackageUtil;

import binder.PackageInfoProvider;

import com.valvavan.player.privacy.hy.BrowserApp;

import openid.OpenIdProvider;

/**
 * An OAID from a vendor's bound id service. kind picks the vendor: 0 ASUS, 1 MSA (mdid), 2 ZUI
 * (Lenovo), 3 Samsung. Offered only when the service package is installed.
 */
public final class ServiceIdProvider implements OpenIdProvider, PackageInfoProvider {
    // Per kind: service class, bind action (null: by component only), interface descriptor and
    // the transaction code of getOAID.
    private static final String[][] SERVICES = {
            {"com.asus.msa.SupplementaryDID.SupplementaryDIDService", "com.asus.msa.action.ACCESS_DID", "com.asus.msa.SupplementaryDID.IDidAidlInterface", "3"},
            {"com.mdid.msa.service.MsaIdService", "com.bun.msa.action.bindto.service", "com.bun.lib.MsaIdInterface", "4"},
            {"com.zui.deviceidservice.DeviceidService", null, "com.zui.deviceidservice.IDeviceidInterface", "1"},
            {"com.samsung.android.deviceidservice.DeviceIdService", null, "com.samsung.android.deviceidservice.IDeviceIdService", "1"},
    };

    public final String servicePackage;
    public final int kind;

    /**
     * kind indexes SERVICES, so it must be 0 to 3; any other value throws
     * ArrayIndexOutOfBoundsException at the first lookup.
     */
    public ServiceIdProvider(String servicePackage, int kind) {
        this.servicePackage = servicePackage;
        this.kind = kind;
    }

    @Override
    public boolean isAvailable(BrowserApp app) {
        return PackageUtil.isPackageInstalled(app, servicePackage);
    }

    @Override
    public BaseHelper getOpenIdInfo(BrowserApp app) {
        String[] service = SERVICES[kind];
        // When the action is null the intent is addressed by its component alone.
        Intent intent = new Intent(service[1]).setComponent(new ComponentName(servicePackage, service[0]));
        // Only kind 1 sends the calling package name as an extra.
        if (kind == 1) {
            intent.putExtra("com.bun.msa.param.pkgname", app.getPackageName());
        }
        BaseHelper result = new BaseHelper();
        // oaid is the wrapper's result cast to String.
        result.oaid = (String) new ActionModeWrapper(app, intent, this).fetchBlocking();
        return result;
    }

    @Override
    public Object asInterface(IBinder binder) {
        return binder;
    }

    @Override
    public Object fetchOpenId(Object service) throws RemoteException {
        // A null service yields a null id.
        if (service == null) {
            return null;
        }
        String[] names = SERVICES[kind];
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token must match the service's interface descriptor or the remote side refuses
            // the call.
            data.writeInterfaceToken(names[2]);
            ((IBinder) service).transact(Integer.parseInt(names[3]), data, reply, 0);
            // Rethrows any exception the service wrote into the reply before the id string is
            // read.
            reply.readException();
            return reply.readString();
        } finally {
            // Both parcels go back to the pool even when transact throws.
            reply.recycle();
            data.recycle();
        }
    }
}
