/*
 * Base for saved view state that wraps a parent state. EMPTY_STATE marks the absence of a parent
 * state: the Parcelable constructor stores it as null, writeToParcel then writes null, and the
 * Parcel constructor turns a null read back into EMPTY_STATE, so the marker survives a round trip.
 */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseSavedState implements Parcelable {
    public static final EmptySavedState EMPTY_STATE = new EmptySavedState();
    public static final Parcelable.Creator<BaseSavedState> CREATOR = new ParcelCreatorFactory(0);
    public final Parcelable mSuperState;

    public BaseSavedState() {
        this.mSuperState = null;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.mSuperState, flags);
    }

    public BaseSavedState(Parcelable parcelable) {
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.mSuperState = parcelable == EMPTY_STATE ? null : parcelable;
    }

    public BaseSavedState(Parcel parcel, ClassLoader classLoader) {
        Parcelable readParcelable = parcel.readParcelable(classLoader);
        this.mSuperState = readParcelable == null ? EMPTY_STATE : readParcelable;
    }
}
