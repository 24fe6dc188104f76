// Stands in for androidx.fragment's internal fields of FragmentManager (mParent, mHost, mLifecycleCallbacksDispatcher)
package libinternal;

import android.content.Context;

public class FragmentManagerFields {
    public ParentFragment p;
    public Host n;
    public LifecycleCallbacksDispatcher k;

    /** The parent fragment; l() is its getParentFragmentManager(). */
    public static class ParentFragment {
        public FragmentManagerFields manager;

        public FragmentManagerFields l() {
            return manager;
        }
    }

    /** The fragment host; d is its context. */
    public static class Host {
        public Context d;
    }
}
