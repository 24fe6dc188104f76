// Stands in for ViewPager2's internal use of androidx.core's AccessibilityActionCompat(int, CharSequence) with no label.
package accessibility;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * An accessibility page action by its id.
 */
public class PageCommand extends AccessibilityNodeInfoCompat.AccessibilityActionCompat {
    public PageCommand(int actionId) {
        super(actionId, null);
    }
}
