package app.config2;

import android.graphics.Rect;

import app.device.AppContext;
import app.device3.DeviceInfo;
import app.media.db.MediaDbHelper;

import config.AppConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

/**
 * The initial values of the app's lazy fields, one per kind.
 */
public final class LazyProvider implements Function0 {
    /** File of the private space database. */
    public static final String DATABASE = "private_space.db";

    public final int kind;

    public LazyProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every call makes a new value for its kind; kinds not listed give null.
        switch (kind) {
            case 4:
                // the live activities
                return new ArrayList();
            case 6:
                // the calculator's exit code: the password the user set
                return AppConfig.getPreferences().getString("user_pwd", null);
            case 10:
                // the wallpaper pages by position
                return new LinkedHashMap();
            case 11:
                return new Rect();
            case 13:
                // the lock of the private space database
                return new Object();
            case 14:
                // Opens the database at version 1, creating it if needed; getWritableDatabase may
                // run the helper's onCreate or onUpgrade.
                return new MediaDbHelper(AppContext.get(), DATABASE, null, 1).getWritableDatabase();
            case 19:
                // events that could not be reported yet
                return new ArrayList();
            case 20:
                // The device's Android id, read when this kind is first asked for.
                return DeviceInfo.getDeviceAndroidId();
            default:
                return null;
        }
    }
}
