// Stands in for Material's internal class NavigationBarView.SavedState
package tab;

import android.os.Parcel;

import savedstate.BaseSavedState;

public class TabState extends BaseSavedState {
    public TabState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
