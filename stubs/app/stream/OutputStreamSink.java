// Stands in for okio's internal OutputStreamSink and AsyncTimeout.sink.
package app.stream;

import java.io.OutputStream;

public final class OutputStreamSink {
    public final Object output;
    public final int kind;
    public final SocketTimeout timeout;

    public OutputStreamSink(OutputStream output, int kind, SocketTimeout timeout) {
        this.output = output;
        this.kind = kind;
        this.timeout = timeout;
    }

    public OutputStreamSink(SocketTimeout timeout, int kind, OutputStreamSink sink) {
        this.output = sink;
        this.kind = kind;
        this.timeout = timeout;
    }
}
