package deviceid;

import app.helper.BaseHelper;

import com.valvavan.player.privacy.hy.BrowserApp;

import openid.OpenIdProvider;

/**
 * The provider tried before the MSA service; its vendor is not known, so it never offers an id.
 */
public final class ContextIdProvider implements OpenIdProvider {
    public final BrowserApp app;

    public ContextIdProvider(BrowserApp app) {
        this.app = app;
    }

    /**
     * Always false, so callers pass over this provider.
     */
    @Override
    public boolean isAvailable(BrowserApp app) {
        return false;
    }

    /**
     * Returns a new BaseHelper with no id set.
     */
    @Override
    public BaseHelper getOpenIdInfo(BrowserApp app) {
        return new BaseHelper();
    }
}
