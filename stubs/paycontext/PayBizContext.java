// Stands in for the Alipay SDK's internal BizContext (the SDK is not served by the registry).
package paycontext;

import android.app.Activity;

public final class PayBizContext {
    public final Activity activity;
    public final String url;
    public final String tag;

    public PayBizContext(Activity activity, String url, String tag) {
        this.activity = activity;
        this.url = url;
        this.tag = tag;
    }
}
