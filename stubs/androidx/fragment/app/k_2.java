// Stands in for DialogFragment's private dismiss runnable state (fragment library internal).
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public final class k_2 {
    public DialogInterface.OnDismissListener S;
    public Dialog a0;
}
