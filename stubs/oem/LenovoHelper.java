// Stands in for the Alipay SDK's internal Lenovo device-id helper.
package oem;

import app.util3.VendorHelper;

public final class LenovoHelper implements VendorHelper {
    public boolean flag;
    public boolean enabled;
}
