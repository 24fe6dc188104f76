// Stands in for the Alipay SDK's internal global context, which the SDK (not served) fills.
package env;

import android.content.Context;

public final class AppEnvironment {
    private static final AppEnvironment INSTANCE = new AppEnvironment();

    public Context context;
    public String requestData = "";

    public static AppEnvironment getInstance() {
        return INSTANCE;
    }

    public String getRequestData() {
        return requestData;
    }
}
