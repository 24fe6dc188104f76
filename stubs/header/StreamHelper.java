// Stands in for Glide's internal interface DefaultImageHeaderParser.Reader
package header;

import java.io.IOException;

public interface StreamHelper {
    int readShort() throws IOException;

    int readFully(byte[] buffer, int count) throws IOException;

    long skipFully(long count) throws IOException;

    short readByteValue() throws IOException;
}
