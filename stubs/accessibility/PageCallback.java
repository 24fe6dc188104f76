// Stands in for viewpager2's internal page-forward accessibility command (AccessibilityViewCommand shape)
package accessibility;

import android.view.View;

public interface PageCallback {
    boolean moveToNextPage(View view);
}
