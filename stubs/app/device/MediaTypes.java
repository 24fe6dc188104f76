// Stands in for okhttp3.MediaType.parse under the name the merged OkHttp code uses.
package app.device;

import okhttp3.MediaType;

public final class MediaTypes {
    public static MediaType parse(String text) {
        return MediaType.parse(text);
    }
}
