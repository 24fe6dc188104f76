// Stands in for okhttp's internal okhttp3.internal.Util (its client name).
package util;

public final class HttpUtil {
    public static final String clientName = "OkHttp";

    private HttpUtil() {
    }
}
