// Stands in for appcompat's internal class SearchView.SavedState
package compat;

import android.os.Parcel;
import android.view.AbsSavedState;

public class CompatViewState extends AbsSavedState {
    public CompatViewState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
