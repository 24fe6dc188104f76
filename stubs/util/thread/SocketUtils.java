// Stands in for okhttp's internal Util.closeQuietly(Socket).
package util.thread;

import java.io.IOException;
import java.net.Socket;

public final class SocketUtils {
    public static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
