// Stands in for androidx.core's internal ViewCompat helpers as the merged library code calls them.
package compat;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class ViewPropertyCompat {
    private ViewPropertyCompat() {
    }

    public static ViewPropertyAnimatorCompat animate(View view) {
        return ViewCompat.animate(view);
    }

    public static void removeAction(View view, int actionId) {
        ViewCompat.removeAccessibilityAction(view, actionId);
    }

    /** The accessibility state is announced by the framework itself here. */
    public static void notifyAccessibilityChanged(View view, int changeType) {
    }

    public static void replaceAction(View view, AccessibilityNodeInfoCompat.AccessibilityActionCompat action, Object command) {
        ViewCompat.replaceAccessibilityAction(view, action, null, command instanceof AccessibilityViewCommand ? (AccessibilityViewCommand) command : null);
    }
}
