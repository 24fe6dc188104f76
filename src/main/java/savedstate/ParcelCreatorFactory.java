/*
 * Single Parcelable creator shared by many saved-state classes, with the type code given to the
 * constructor selecting which class to build and which array type to allocate. Both
 * createFromParcel overloads and newArray switch on the same codes, so a new state class needs a
 * matching case in all three. Codes 0 to 10 map to fixed classes, and any other code falls to
 * ComponentState. The overload without a class loader passes null, which Parcel treats as the
 * default loader.
 */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.n_2;

import pane.PaneState;

import compat.CompatBarState;
import compat.CompatViewState;

import listing.ListState;

import coordinate.CoordinatedState;

import component.ComponentState;

public final class ParcelCreatorFactory implements Parcelable.ClassLoaderCreator {
    /**
     * Fixed for each creator instance; code 0 is the one BaseSavedState.CREATOR uses.
     */
    public final int type;

    public ParcelCreatorFactory(int i2) {
        this.type = i2;
    }

    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // Code 0 restores the empty marker. Its stored parent state must be null, since
                // BaseSavedState writes null for EMPTY_STATE, and any non-null value is rejected.
                Parcelable readParcelable = parcel.readParcelable((ClassLoader) null);
                if (readParcelable == null) {
                    return BaseSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 1:
                return new n_2(parcel, (ClassLoader) null);
            case 2:
                return new PaneState(parcel, (ClassLoader) null);
            case 3:
                return new sheet.SheetState(parcel, (ClassLoader) null);
            case 4:
                return new check.CheckState(parcel, (ClassLoader) null);
            case 5:
                return new CompatViewState(parcel, (ClassLoader) null);
            case 6:
                return new CompatBarState(parcel, (ClassLoader) null);
            case 7:
                // After the constructor reads the base fields, two ints and a nested parcelable
                // are read in that fixed order. They must match the order in which they were
                // written, or every later value is misread.
                ListState listState = new ListState(parcel, (ClassLoader) null);
                listState.primaryIndex = parcel.readInt();
                listState.secondaryIndex = parcel.readInt();
                listState.nestedState = parcel.readParcelable((ClassLoader) null);
                return listState;
            case 8:
                return new slider.SliderState(parcel, (ClassLoader) null);
            case 9:
                return new tab.TabState(parcel, (ClassLoader) null);
            case 10:
                return new CoordinatedState(parcel, (ClassLoader) null);
            default:
                return new ComponentState(parcel, (ClassLoader) null);
        }
    }

    /**
     * Allocates an array of the class that createFromParcel builds for the same code, so each case
     * here mirrors one there.
     */
    public final Object[] newArray(int i2) {
        switch (this.type) {
            case 0:
                return new BaseSavedState[i2];
            case 1:
                return new n_2[i2];
            case 2:
                return new PaneState[i2];
            case 3:
                return new sheet.SheetState[i2];
            case 4:
                return new check.CheckState[i2];
            case 5:
                return new CompatViewState[i2];
            case 6:
                return new CompatBarState[i2];
            case 7:
                return new ListState[i2];
            case 8:
                return new slider.SliderState[i2];
            case 9:
                return new tab.TabState[i2];
            case 10:
                return new CoordinatedState[i2];
            default:
                return new ComponentState[i2];
        }
    }

    /**
     * Same mapping as the single-argument overload, but passes the caller's class loader on, so
     * nested parcelables of app classes can be found.
     */
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.type) {
            case 0:
                Parcelable readParcelable = parcel.readParcelable(classLoader);
                if (readParcelable == null) {
                    return BaseSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 1:
                return new n_2(parcel, classLoader);
            case 2:
                return new PaneState(parcel, classLoader);
            case 3:
                return new sheet.SheetState(parcel, classLoader);
            case 4:
                return new check.CheckState(parcel, classLoader);
            case 5:
                return new CompatViewState(parcel, classLoader);
            case 6:
                return new CompatBarState(parcel, classLoader);
            case 7:
                ListState listState = new ListState(parcel, classLoader);
                listState.primaryIndex = parcel.readInt();
                listState.secondaryIndex = parcel.readInt();
                listState.nestedState = parcel.readParcelable(classLoader);
                return listState;
            case 8:
                return new slider.SliderState(parcel, classLoader);
            case 9:
                return new tab.TabState(parcel, classLoader);
            case 10:
                return new CoordinatedState(parcel, classLoader);
            default:
                return new ComponentState(parcel, classLoader);
        }
    }
}
