// Stands in for recyclerview's package-private FastScroller state.
package recycler;

import android.animation.ValueAnimator;

public final class RecyclerFastScroller {
    public int animationState;
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
}
