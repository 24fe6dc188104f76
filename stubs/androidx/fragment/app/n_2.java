// Stands in for androidx.fragment's Fragment.SavedState (package-private constructor)
package androidx.fragment.app;

import android.os.Parcel;
import android.view.AbsSavedState;

public class n_2 extends AbsSavedState {
    public n_2(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
