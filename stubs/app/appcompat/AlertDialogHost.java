// Stands in for androidx.activity's private ComponentDialog lambda that runs the pending back dispatch
package app.appcompat;

public class AlertDialogHost {
    public Runnable pending;

    public static void runPending(AlertDialogHost host) {
        if (host.pending != null) {
            host.pending.run();
        }
    }
}
