// Stands in for androidx.fragment's internal class FragmentLifecycleCallbacksDispatcher (FragmentManager.mLifecycleCallbacksDispatcher)
package libinternal;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleCallbacksDispatcher {
    /** The registered callback holders. */
    public final CopyOnWriteArrayList value = new CopyOnWriteArrayList();

    /**
     * These do nothing here; the real dispatcher calls each registered callback.
     */
    public void dispatchOnPreCreate(boolean onlyRecursive) {
    }

    public void dispatchOnCreate(boolean onlyRecursive) {
    }

    public void dispatchOnActivityCreated(boolean onlyRecursive) {
    }

    public void dispatchOnStart(boolean onlyRecursive) {
    }

    public void dispatchOnStarted(boolean onlyRecursive) {
    }

    public void dispatchOnResume(boolean onlyRecursive) {
    }

    public void dispatchOnResumed(boolean onlyRecursive) {
    }

    public void dispatchOnPause(boolean onlyRecursive) {
    }

    public void dispatchOnPaused(boolean onlyRecursive) {
    }

    public void dispatchOnStop(boolean onlyRecursive) {
    }

    public void dispatchOnSaveState(boolean onlyRecursive) {
    }

    public void dispatchOnSaveInstance(boolean onlyRecursive) {
    }

    public void dispatchOnDestroy(boolean onlyRecursive) {
    }

    public void removeFragmentView(Fragment fragment, View view, boolean onlyRecursive) {
    }
}
