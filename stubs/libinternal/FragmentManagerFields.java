// Stands in for androidx.fragment's internal fields of FragmentManager (mParent, mLifecycleCallbacksDispatcher)
package libinternal;

public class FragmentManagerFields {
    public ParentFragment p;
    public LifecycleCallbacksDispatcher k;

    /** The parent fragment; l() is its getParentFragmentManager(). */
    public static class ParentFragment {
        public FragmentManagerFields manager;

        public FragmentManagerFields l() {
            return manager;
        }
    }
}
