// Stands in for Material's internal slider SavedState
package slider;

import android.os.Parcel;

import savedstate.BaseSavedState;

public class SliderState extends BaseSavedState {
    public SliderState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
