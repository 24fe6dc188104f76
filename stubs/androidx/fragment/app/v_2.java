// Stands in for androidx.fragment's internal class FragmentLifecycleCallbacksDispatcher.FragmentLifecycleCallbacksHolder
package androidx.fragment.app;

public class v_2 {
    public Callback a;

    /** FragmentStateAdapter's view-attach callback. */
    public static class Callback {
        public Fragment fragment;
        public Object container;
    }
}
