// Stands in for a Material/SlidingPaneLayout internal SavedState
package pane;

import android.os.Parcel;

import savedstate.BaseSavedState;

public class PaneState extends BaseSavedState {
    public PaneState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
