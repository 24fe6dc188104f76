// Stands in for okhttp's internal Http2Connection as its ping task uses it.
package http2;

import java.io.IOException;

public abstract class Http2Connection {
    public Writer writer;

    public interface Writer {
        void ping(int payload1, int payload2, boolean ack) throws IOException;
    }

    public abstract void failConnection(int connectionCode, int streamCode, IOException e);
}
