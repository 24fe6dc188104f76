// Stands in for okhttp's internal RealConnection.
package connection;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public final class RealConnection {
    public long idleAtNanos = Long.MAX_VALUE;
    public final List allocations = new ArrayList();
    public boolean noNewExchanges;
    public Socket socket;
}
