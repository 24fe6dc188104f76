// Stands in for androidx.core's AccessibilityDelegateCompat under its R8 names
package K;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import L.k_2;

public class c_2 {
    /** The framework delegate the compat methods forward to. */
    public final View.AccessibilityDelegate a = new View.AccessibilityDelegate();

    public void c(View host, AccessibilityEvent event) {
        a.onInitializeAccessibilityEvent(host, event);
    }

    public void d(View host, k_2 info) {
        a.onInitializeAccessibilityNodeInfo(host, info.a);
    }

    /**
     * Only forwards; androidx also handles clickable spans.
     */
    public boolean g(View host, int action, Bundle arguments) {
        return a.performAccessibilityAction(host, action, arguments);
    }
}
