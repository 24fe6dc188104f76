package events;

import android.content.ContentProviderClient;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import app.helper.BaseHelper;

import com.valvavan.player.privacy.hy.BrowserApp;

import openid.OpenIdProvider;

/**
 * Nubia's OAID (kind 18): the content provider cn.nubia.identity, from Android 10 on.
 */
public final class NubiaIdProvider implements OpenIdProvider {
    private static final Uri IDENTITY = Uri.parse("content://cn.nubia.identity/identity");
    public final int kind;

    public NubiaIdProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isAvailable(BrowserApp app) {
        // Needs API 29 or later and an authority that resolves; otherwise the provider is never
        // queried.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && app.getPackageManager().resolveContentProvider("cn.nubia.identity", 0) != null;
    }

    @Override
    public BaseHelper getOpenIdInfo(BrowserApp app) {
        BaseHelper result = new BaseHelper();
        // try-with-resources closes the client. A null client gives no answer.
        try (ContentProviderClient client = app.getContentResolver().acquireContentProviderClient(IDENTITY)) {
            Bundle answer = client == null ? null : client.call("getOAID", null, null);
            // Only code 0 counts; a missing code reads as -1 and leaves oaid null.
            if (answer != null && answer.getInt("code", -1) == 0) {
                result.oaid = answer.getString("id");
            }
        } catch (Throwable e) {
            // No provider: no id.
        }
        return result;
    }
}
