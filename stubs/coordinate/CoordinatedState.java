// Stands in for coordinatorlayout's internal class CoordinatorLayout.SavedState
package coordinate;

import android.os.Parcel;

import savedstate.BaseSavedState;

public class CoordinatedState extends BaseSavedState {
    public CoordinatedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
