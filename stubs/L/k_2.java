// Stands in for androidx.core's AccessibilityNodeInfoCompat under its R8 names
package L;

import android.view.accessibility.AccessibilityNodeInfo;

public class k_2 {
    public final AccessibilityNodeInfo a;

    public k_2(AccessibilityNodeInfo info) {
        this.a = info;
    }

    public void b(i_2 action) {
        a.addAction(action.action);
    }
}
