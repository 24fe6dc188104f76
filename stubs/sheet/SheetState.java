// Stands in for Material's internal class BottomSheetBehavior.SavedState
package sheet;

import android.os.Parcel;
import android.view.AbsSavedState;

public class SheetState extends AbsSavedState {
    /**
     * Reads only the super state, unlike Material, which also reads the sheet's saved fields.
     */
    public SheetState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
