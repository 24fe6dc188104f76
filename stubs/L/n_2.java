// Stands in for androidx.core's AccessibilityRecordCompat.setMaxScrollX/Y under their R8 names
package L;

import android.view.accessibility.AccessibilityEvent;

public class n_2 {
    public static void c(AccessibilityEvent event, int maxScrollX) {
        event.setMaxScrollX(maxScrollX);
    }

    public static void d(AccessibilityEvent event, int maxScrollY) {
        event.setMaxScrollY(maxScrollY);
    }
}
