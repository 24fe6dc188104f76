package openid;

import app.helper.BaseHelper;

import com.valvavan.player.privacy.hy.BrowserApp;

/**
 * A vendor source of the open advertising id (OAID). Callers ask isAvailable first: some providers
 * remember there what getOpenIdInfo then uses.
 */
public interface OpenIdProvider {
    boolean isAvailable(BrowserApp app);

    /**
     * Call only after isAvailable has returned true for the same app, since a provider may depend
     * on what that check stored.
     */
    BaseHelper getOpenIdInfo(BrowserApp app);
}
