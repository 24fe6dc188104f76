// Stands in for customview's AbsSavedState.EMPTY_STATE (an anonymous subclass there): the state that holds nothing
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptySavedState implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, unlike AbsSavedState, which writes its null super state.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
