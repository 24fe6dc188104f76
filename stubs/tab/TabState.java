// Stands in for Material's internal class NavigationBarView.SavedState
package tab;

import android.os.Parcel;
import android.view.AbsSavedState;

public class TabState extends AbsSavedState {
    /**
     * Reads only the super state, unlike Material, which also reads the menu presenter bundle.
     */
    public TabState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
