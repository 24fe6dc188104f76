/*
 * Drives the start and end of the calculator's result animation. On start it puts the computed
 * text into the result field. On end it sets the result field's color, resets its scale and
 * translation, resets the formula field's vertical offset, moves the text into the formula field,
 * and switches the activity to RESULT mode. Both fields must be set on the activity; a null at any
 * check throws UninitializedPropertyAccessException naming the field.
 */
package app.ui.components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

import com.valvavan.player.privacy.hy.func.CalculatorActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ResultAnimationListener extends AnimatorListenerAdapter {
    public final CalculatorActivity activity;
    /**
     * Shown in the result field when the animation starts, then copied into the formula field when
     * it ends.
     */
    public final String text;
    /**
     * The text color applied to the result field once the animation ends.
     */
    public final int color;

    public ResultAnimationListener(CalculatorActivity activity, String text, int color) {
        this.activity = activity;
        this.text = text;
        this.color = color;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        CalculatorActivity activity = this.activity;
        // The field is read again before each step rather than cached, and each read is
        // null-checked, so a field cleared partway through throws at the next step.
        TextView anyElement = activity.mResultEditText;
        if (anyElement != null) {
            anyElement.setTextColor(this.color);
            View mResultEditText = activity.mResultEditText;
            if (mResultEditText != null) {
                mResultEditText.setScaleX(1.0F);
                View mResultEditText2 = activity.mResultEditText;
                if (mResultEditText2 != null) {
                    mResultEditText2.setScaleY(1.0F);
                    View mResultEditText3 = activity.mResultEditText;
                    if (mResultEditText3 != null) {
                        mResultEditText3.setTranslationX(0.0F);
                        View mResultEditText4 = activity.mResultEditText;
                        if (mResultEditText4 != null) {
                            mResultEditText4.setTranslationY(0.0F);
                            View mFormulaEditText = activity.mFormulaEditText;
                            if (mFormulaEditText != null) {
                                // Only the formula field's vertical offset is reset; its
                                // horizontal translation and scale are left as they are.
                                mFormulaEditText.setTranslationY(0.0F);
                                TextView mFormulaEditText3 = activity.mFormulaEditText;
                                if (mFormulaEditText3 != null) {
                                    mFormulaEditText3.setText(this.text);
                                    // RESULT is set after the formula text changes, so if that
                                    // text change sets any state, RESULT is the mode that remains.
                                    activity.setState(CalculatorMode.RESULT);
                                    activity.getClass();
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mFormulaEditText");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mFormulaEditText");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mResultEditText");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mResultEditText");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mResultEditText");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mResultEditText");
            throw null;
        }
        // Thrown when mResultEditText is null at the very first check, before any property is
        // reset.
        Intrinsics.throwUninitializedPropertyAccessException("mResultEditText");
        throw null;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        TextView anyElement = activity.mResultEditText;
        if (anyElement != null) {
            // The text is set at the start so the result field shows the value for the whole
            // animation.
            anyElement.setText(this.text);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mResultEditText");
            throw null;
        }
    }
}
