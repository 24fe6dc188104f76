// Stands in for Material's internal AbsSavedState subclass
package component;

import android.os.Parcel;
import android.view.AbsSavedState;

public class ComponentState extends AbsSavedState {
    public ComponentState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
