// Stands in for the Alipay SDK's PayResultActivity (the SDK is not served by the registry).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayResultActivity extends Activity {
}
