package settingspage;

import android.webkit.WebViewClient;

import com.valvavan.player.privacy.hy.settings.WebActivity;

/**
 * The web page's client: links open inside the page's WebView rather than in another app.
 */
public final class WebPageClient extends WebViewClient {
    public final WebActivity activity;
    public final int kind;

    /**
     * No callbacks are overridden, so WebViewClient's defaults handle every load.
     */
    public WebPageClient(WebActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
