// Stands in for appcompat's internal fields of CascadingMenuPopup (mSubMenuHoverHandler, mShowingMenus)
package menus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class ScheduledMenu {
    public final Handler hoverHandler = new Handler(Looper.getMainLooper());
    public final List showingMenus = new ArrayList();
}
