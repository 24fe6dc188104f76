/*
 * Creates one shared mode-0 NetworkReceiver whose target starts as an empty listener list.
 */
package app.track;

import java.util.ArrayList;

public abstract class ReceiverHolder {
    public static final NetworkReceiver RECEIVER;

    static {
        var networkReceiver = new NetworkReceiver();
        networkReceiver.target = new ArrayList();
        RECEIVER = networkReceiver;
    }
}
