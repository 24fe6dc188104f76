// Stands in for okio's internal InputStreamSource and AsyncTimeout.source.
package app.stream;

import java.io.InputStream;

import okio.Timeout;

public final class InputStreamSource {
    public final Object input;
    public final Timeout timeout;

    public InputStreamSource(InputStream input, Timeout timeout) {
        this.input = input;
        this.timeout = timeout;
    }

    public InputStreamSource(SocketTimeout timeout, InputStreamSource source) {
        this.input = source;
        this.timeout = timeout;
    }
}
