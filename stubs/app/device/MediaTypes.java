// Stands in for okhttp3.MediaType.parse under the name the merged OkHttp code uses.
package app.device;

import http.MediaType;

public final class MediaTypes {
    public static MediaType parse(String text) {
        okhttp3.MediaType type = okhttp3.MediaType.parse(text);
        return type == null ? null : new MediaType(type);
    }
}
