// Stands in for Glide's internal class DefaultImageHeaderParser.Reader.EndOfFileException
package header;

import java.io.IOException;

public class EndOfDataException extends IOException {
    public EndOfDataException() {
        super("Unexpectedly reached end of a file");
    }
}
