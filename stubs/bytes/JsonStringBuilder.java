// Stands in for okio's Buffer under the names the merged moshi code calls
package bytes;

import java.io.EOFException;

import okio.Buffer;
import okio.ByteString;

public class JsonStringBuilder {
    private final Buffer buffer = new Buffer();

    public void writeByte(int b) {
        buffer.writeByte(b);
    }

    public void writeRange(String text, int start, int end) {
        buffer.writeUtf8(text, start, end);
    }

    public void writeString(String text) {
        buffer.writeUtf8(text);
    }

    public byte readByte() throws EOFException {
        return buffer.readByte();
    }

    public ByteString readBytes(long count) throws EOFException {
        return buffer.readByteString(count);
    }

    public long getSize() {
        return buffer.size();
    }
}
