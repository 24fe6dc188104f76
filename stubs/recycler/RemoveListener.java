// Stands in for DefaultItemAnimator's anonymous remove-animation listener.
package recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class RemoveListener extends AnimatorListenerAdapter {
    public final DefaultRecyclerItemAnimator animator;
    public final RecyclerHolder holder;
    public final ViewPropertyAnimator animation;
    public final View view;

    public RemoveListener(DefaultRecyclerItemAnimator animator, RecyclerHolder holder, ViewPropertyAnimator animation, View view) {
        this.animator = animator;
        this.holder = holder;
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator a) {
        animation.setListener(null);
        view.setAlpha(1.0f);
        // DefaultItemAnimator also dispatches remove-finished here; not this stub.
        animator.removeAnimations.remove(holder);
    }
}
