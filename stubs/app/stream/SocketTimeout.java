// Stands in for okio's internal SocketAsyncTimeout.
package app.stream;

import java.net.Socket;

import okio.Timeout;

public final class SocketTimeout extends Timeout {
    public final Socket socket;

    public SocketTimeout(Socket socket) {
        this.socket = socket;
    }
}
