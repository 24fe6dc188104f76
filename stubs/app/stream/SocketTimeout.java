// Stands in for okio's internal SocketAsyncTimeout.
package app.stream;

import java.net.Socket;

public final class SocketTimeout extends NoTimeout {
    public final Socket socket;

    public SocketTimeout(Socket socket) {
        this.socket = socket;
    }
}
