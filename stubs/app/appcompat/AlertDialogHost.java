// Stands in for androidx.activity's ComponentDialog (activity 1.3.1 has none) and its private lambda that runs the back press
package app.appcompat;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class AlertDialogHost extends AppCompatDialog {
    public AlertDialogHost(Context context) {
        super(context);
    }

    /** The back-press dispatcher's fallback: the dialog's own back handling. */
    public static void runPending(AlertDialogHost host) {
        // Calls the overridable onBackPressed, not Dialog's own as ComponentDialog's lambda does.
        host.onBackPressed();
    }
}
