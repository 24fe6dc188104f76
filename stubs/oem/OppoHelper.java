// Stands in for the Alipay SDK's internal OPPO device-id helper.
package oem;

import app.util3.VendorHelper;

public final class OppoHelper implements VendorHelper {
    public boolean enabled;
}
