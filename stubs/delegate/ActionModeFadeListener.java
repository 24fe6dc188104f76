// Stands in for appcompat's internal fade-out listener of AppCompatDelegateImpl's action mode
package delegate;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

public class ActionModeFadeListener implements ViewPropertyAnimatorListener {
    public final int kind;
    public final Object owner;

    public ActionModeFadeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
