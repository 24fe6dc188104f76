package components;

import android.animation.ValueAnimator;

import com.valvavan.player.privacy.hy.func.CalculatorActivity;

/**
 * Applies an animated colour; kind 0: the text colour of the calculator's result.
 */
public final class ColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    /**
     * Its type depends on kind: for 0 it must be a CalculatorActivity.
     */
    public final Object target;

    public ColorUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Other kinds do nothing. The animator must yield Integer values, such as ARGB colours, or
        // the cast fails.
        if (kind == 0) {
            ((CalculatorActivity) target).mResultEditText.setTextColor((Integer) animator.getAnimatedValue());
        }
    }
}
