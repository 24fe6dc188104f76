// Stands in for Material's internal AbsSavedState subclass
package component;

import android.os.Parcel;

import savedstate.BaseSavedState;

public class ComponentState extends BaseSavedState {
    public ComponentState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
