// Stands in for viewpager2's internal FragmentStateAdapter.addViewToContainer, written j
package libinternal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FragmentStateAdapterFields {
    public static void j(View view, FrameLayout container) {
        // No check for more than one child here; viewpager2 throws then.
        if (view.getParent() == container) {
            return;
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
    }
}
