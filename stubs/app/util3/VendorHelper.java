// Stands in for the Alipay SDK's internal vendor device-id helper type.
package app.util3;

public interface VendorHelper {
}
