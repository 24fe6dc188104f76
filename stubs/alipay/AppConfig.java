// Stands in for an internal Alipay SDK object (merged into config.AppConfig by R8) that holds the pay activity.
package alipay;

import android.app.Activity;

public final class AppConfig {
    public Activity activity;
}
