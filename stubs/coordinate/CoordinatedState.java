// Stands in for coordinatorlayout's internal class CoordinatorLayout.SavedState
package coordinate;

import android.os.Parcel;
import android.view.AbsSavedState;

public class CoordinatedState extends AbsSavedState {
    public CoordinatedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
