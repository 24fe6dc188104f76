// Stands in for appcompat's internal fields of AppCompatDelegateImpl used by its action-mode callback
package delegate;

import android.view.View;
import android.view.Window;

import androidx.core.view.ViewPropertyAnimatorCompat;

public class ActionModeDelegate {
    public Object popup;
    public Window window;
    public Runnable showPopupRunnable;
    public View contextView;
    public ViewPropertyAnimatorCompat fadeAnimator;
    public Object actionMode;
    public View subDecor;

    public void refreshState() {
    }
}
