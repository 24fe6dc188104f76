// Stands in for Material's internal checkable SavedState
package check;

import android.os.Parcel;

import savedstate.BaseSavedState;

public class CheckState extends BaseSavedState {
    public CheckState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
