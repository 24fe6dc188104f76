package app.device2;

import android.content.Context;

import app.helper.BaseHelper;

import com.valvavan.player.privacy.hy.BrowserApp;

import java.lang.reflect.Method;

import openid.OpenIdProvider;

/**
 * Xiaomi's OAID: the system class com.android.id.impl.IdProviderImpl, reached by reflection. The
 * handles stay null on other systems.
 */
public final class PreferredSource implements OpenIdProvider {
    public static Object idInstance;
    public static Class idClass;
    public static Method idMethod;

    static {
        // Runs once per class load; any failure leaves the handles after the failing step null.
        try {
            idClass = Class.forName("com.android.id.impl.IdProviderImpl");
            idInstance = idClass.newInstance();
            idMethod = idClass.getMethod("getOAID", Context.class);
        } catch (Throwable e) {
            // Not a Xiaomi system: no handles.
        }
    }

    @Override
    public boolean isAvailable(BrowserApp app) {
        // idClass can be set even when a later step failed, so the instance and the method are
        // both checked.
        return idInstance != null && idMethod != null;
    }

    @Override
    public BaseHelper getOpenIdInfo(BrowserApp app) {
        // Returned even when nothing was found, so callers test oaid for null.
        BaseHelper result = new BaseHelper();
        if (isAvailable(app)) {
            try {
                // The application is passed as getOAID's Context argument.
                result.oaid = (String) idMethod.invoke(idInstance, app);
            } catch (Throwable e) {
                // No id from this source.
            }
        }
        return result;
    }
}
