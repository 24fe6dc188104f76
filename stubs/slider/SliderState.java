// Stands in for Material's internal slider SavedState
package slider;

import android.os.Parcel;
import android.view.AbsSavedState;

public class SliderState extends AbsSavedState {
    /**
     * Reads only the super state, unlike Material, which also reads the slider values.
     */
    public SliderState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
