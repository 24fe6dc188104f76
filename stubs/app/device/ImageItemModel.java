// Stands in for the Alipay SDK's internal LogUtils (merged into this package): prints a throwable.
package app.device;

public final class ImageItemModel {
    public static void report(Throwable throwable) {
        throwable.printStackTrace();
    }
}
