// Stands in for appcompat's internal class SearchView.SavedState
package compat;

import android.os.Parcel;

import savedstate.BaseSavedState;

public class CompatViewState extends BaseSavedState {
    public CompatViewState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
