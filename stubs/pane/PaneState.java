// Stands in for a Material/SlidingPaneLayout internal SavedState
package pane;

import android.os.Parcel;
import android.view.AbsSavedState;

public class PaneState extends AbsSavedState {
    public PaneState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
