/*
 * Relays broadcasts either to a list of upload listeners or to an ID service probe, depending on
 * which constructor built the receiver.
 */
package app.track;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import app.config.IdServiceProbe;

import java.util.ArrayList;

public final class NetworkReceiver extends BroadcastReceiver {
    public final int mode;

    /**
     * In mode 0 the creator must set this to an ArrayList of ConnectivityListener before
     * broadcasts arrive; the probe constructor sets it itself.
     */
    public Object target;

    public NetworkReceiver(IdServiceProbe probe) {
        this.mode = 1;
        this.target = probe;
    }

    public NetworkReceiver() {
        this.mode = 0;
    }

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        // Mode 0 treats target as a list of ConnectivityListener; mode 1 as an IdServiceProbe to
        // reset on any broadcast.
        switch (mode) {
            case 0:
                if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
                    // Listeners are woken only when an active network exists and reports
                    // available; other broadcast actions are ignored in this mode.
                    if (!(netInfo == null || !netInfo.isAvailable())) {
                        for (ConnectivityListener listener : (ArrayList<ConnectivityListener>) this.target) {
                            listener.scheduleIfIdle();
                        }
                    }
                }
                break;
            default:
                ((IdServiceProbe) target).reset();
                break;
        }
    }
}
