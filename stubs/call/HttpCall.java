// Stands in for okhttp's internal class okhttp3.internal.connection.RealCall (as its dispatcher sees it).
package call;

import java.io.IOException;

import app.media.ActionModeWrapper;

/**
 * A queued call of a client; failing it records the error.
 */
public class HttpCall {
    public final Client client;
    public IOException failure;

    public HttpCall(Client client) {
        this.client = client;
    }

    public void fail(IOException e) {
        this.failure = e;
    }

    /** The client: its dispatcher. */
    public static class Client {
        public final ActionModeWrapper dispatcher;

        public Client(ActionModeWrapper dispatcher) {
            this.dispatcher = dispatcher;
        }
    }
}
