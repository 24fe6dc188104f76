// Stands in for okio's ByteString as the merged code uses it.
package bytes;

public final class JsonValue {
    public static final JsonValue EMPTY = new JsonValue(new byte[0]);

    public final byte[] data;

    public JsonValue(byte[] data) {
        this.data = data;
    }

    public int size() {
        return data.length;
    }
}
