// Stands in for Material's internal checkable SavedState
package check;

import android.os.Parcel;
import android.view.AbsSavedState;

public class CheckState extends AbsSavedState {
    public CheckState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
