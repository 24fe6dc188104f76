// Stands in for appcompat's internal class Toolbar.SavedState
package compat;

import android.os.Parcel;
import android.view.AbsSavedState;

public class CompatBarState extends AbsSavedState {
    public CompatBarState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
