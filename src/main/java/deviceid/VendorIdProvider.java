package deviceid;

import android.net.Uri;

import adapter.CompositeProvider;

import app.device2.ChannelCheck;
import app.helper.BaseHelper;
import app.task.BaseTask;

import com.valvavan.player.privacy.hy.BrowserApp;

import openid.OpenIdProvider;

/**
 * vivo's OAID: the content provider com.vivo.vms.IdProvider, offered where the system property
 * says so.
 */
public final class VendorIdProvider implements OpenIdProvider {
    /**
     * One shared instance, so every caller consults the same check.
     */
    public static final BaseTask SUPPORTED = new ChannelCheck(2);

    @Override
    public boolean isAvailable(BrowserApp app) {
        // The check's result is unboxed from Boolean, so a null result would throw here.
        return (Boolean) SUPPORTED.get(app);
    }

    @Override
    public BaseHelper getOpenIdInfo(BrowserApp app) {
        BaseHelper result = new BaseHelper();
        // oaid is whatever the query returns for this URI.
        result.oaid = CompositeProvider.queryValue(app, Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), null);
        return result;
    }
}
