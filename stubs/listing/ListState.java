// Stands in for viewpager2's internal class ViewPager2.SavedState
package listing;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public class ListState extends AbsSavedState {
    public int primaryIndex;
    public int secondaryIndex;
    public Parcelable nestedState;

    public ListState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
