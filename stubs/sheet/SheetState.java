// Stands in for Material's internal class BottomSheetBehavior.SavedState
package sheet;

import android.os.Parcel;

import savedstate.BaseSavedState;

public class SheetState extends BaseSavedState {
    public SheetState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
