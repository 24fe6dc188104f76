package testsupport;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Finds the pages that an activity holds. */
public final class Pages {
    private Pages() {
    }

    /** The activity's fragment of this type, or null. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // The first fragment of the type wins. Only fragments in this manager are searched, not
        // child fragments.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
