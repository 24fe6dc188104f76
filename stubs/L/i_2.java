// Stands in for androidx.core's AccessibilityNodeInfoCompat.AccessibilityActionCompat constants under their R8 names
package L;

import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

public class i_2 {
    public static final i_2 g = new i_2(AccessibilityAction.ACTION_SCROLL_BACKWARD);
    public static final i_2 k = new i_2(AccessibilityAction.ACTION_SCROLL_UP);
    public static final i_2 f = new i_2(AccessibilityAction.ACTION_SCROLL_FORWARD);
    public static final i_2 l = new i_2(AccessibilityAction.ACTION_SCROLL_DOWN);

    public final AccessibilityAction action;

    public i_2(AccessibilityAction action) {
        this.action = action;
    }
}
