// Stands in for the Alipay SDK's H5PayActivity (the SDK is not served by the registry).
package com.alipay.sdk.app;

import android.app.Activity;

public class H5PayActivity extends Activity {
}
