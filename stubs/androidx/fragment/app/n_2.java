// Stands in for androidx.fragment's Fragment.SavedState (package-private constructor)
package androidx.fragment.app;

import android.os.Parcel;

import savedstate.BaseSavedState;

public class n_2 extends BaseSavedState {
    public n_2(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
