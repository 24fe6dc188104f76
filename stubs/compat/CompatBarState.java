// Stands in for appcompat's internal class Toolbar.SavedState
package compat;

import android.os.Parcel;

import savedstate.BaseSavedState;

public class CompatBarState extends BaseSavedState {
    public CompatBarState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
