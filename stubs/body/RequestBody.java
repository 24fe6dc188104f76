// Stands in for the internal byte-array RequestBody of okhttp's toRequestBody.
package body;

import okhttp3.MediaType;

public final class RequestBody {
    public final MediaType contentType;
    public final int byteCount;
    public final byte[] content;
    public final int offset;

    public RequestBody(MediaType contentType, int byteCount, byte[] content, int offset) {
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.content = content;
        this.offset = offset;
    }
}
