package merged;

import static org.junit.Assert.assertEquals;
import static testsupport.Wait.waitFor;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.Parcel;
import android.provider.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowPackageManager;

import java.security.MessageDigest;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import app.device3.DeviceInfo;
import config.AppConfig;

/** J15: the device id: the stored one, else the android id, else the heytap OAID on an OPPO device; stored once found. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdTest {
    private static final String OAID = "oaid-4f1c2e9a7b";
    private static final String ANDROID_ID = "a1b2c3d4e5f60718";
    /**
     * Any bytes will do. The service only compares their SHA-1, in lowercase hex, with the one the
     * app sends.
     */
    private static final byte[] CERT = {0x30, 0x0a, 0x02, 0x01, 0x01, 0x04, 0x05, 'h', 'e', 'y', 't', 'p'};

    /** The in-memory ids of a previous call, as a new process would start without them. */
    @Before
    @After
    public void forgetIds() {
        DeviceInfo.androidIdCache = null;
        DeviceInfo.oaidCache = null;
        DeviceInfo.imeiCache = null;
    }

    /** Stand-in for the heytap OpenID service: answers IOpenID call 1 for this app's package and signing SHA-1. */
    private static final class OpenIdService extends Binder {
        private final String packageName;
        private final String sha1;

        OpenIdService(String packageName, String sha1) {
            this.packageName = packageName;
            this.sha1 = sha1;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Only transaction 1 is answered; any other code returns false, meaning the code is
            // unknown.
            if (code != 1) {
                return false;
            }
            // Throws SecurityException when the caller's interface token differs.
            data.enforceInterface("com.heytap.openid.IOpenID");
            // The non-short-circuit & reads both strings whatever the first compare gives, so the
            // third read lands on the scope.
            boolean known = packageName.equals(data.readString()) & sha1.equals(data.readString());
            boolean ouid = "OUID".equals(data.readString());
            // The no-exception header comes before the result, since the caller reads it first.
            // The result is null for an unknown caller or a scope other than OUID.
            reply.writeNoException();
            reply.writeString(known && ouid ? OAID : null);
            return true;
        }
    }

    /** Runs the lookup off the main thread (the binding refuses it) while the main looper delivers the connection. */
    private static String deviceId() throws Exception {
        FutureTask<String> task = new FutureTask<>(DeviceInfo::getDeviceAndroidId);
        // The lookup is refused on the main thread. FutureTask keeps any exception, and get
        // rethrows it wrapped in ExecutionException.
        Thread worker = new Thread(task);
        // A daemon thread, so a lookup that never returns does not keep the JVM alive.
        worker.setDaemon(true);
        worker.start();
        waitFor(task::isDone);
        return task.get(1, TimeUnit.SECONDS);
    }

    @Test
    public void idIsTheHeytapOaidElseTheAndroidIdAndStaysStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = Shadows.shadowOf(app.getPackageManager());
        // Gives the app a signing certificate, so the SHA-1 it sends can match the one the service
        // holds.
        packages.getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{new Signature(CERT)};
        StringBuilder sha1 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA1").digest(CERT)) {
            // %02x on each of the 20 digest bytes gives 40 lowercase hex characters.
            sha1.append(String.format("%02x", b));
        }
        PackageInfo heytap = new PackageInfo();
        heytap.packageName = "com.heytap.openid";
        heytap.setLongVersionCode(1);
        packages.installPackage(heytap);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"),
                new OpenIdService(app.getPackageName(), sha1.toString()));
        // The heytap lookup is tried only on an OPPO device.
        ShadowBuild.setManufacturer("OPPO");

        assertEquals(OAID, deviceId());

        // a later start reads the stored id, even where an android id now exists
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        forgetIds();
        assertEquals(OAID, deviceId());

        // no heytap service and nothing stored: the android id
        packages.removePackage("com.heytap.openid");
        // commit writes the removal at once, so the next lookup finds nothing stored and falls
        // back to the android id.
        AppConfig.getPreferences().edit().remove("DeviceAndroidId").commit();
        forgetIds();
        assertEquals(ANDROID_ID, deviceId());
    }
}
