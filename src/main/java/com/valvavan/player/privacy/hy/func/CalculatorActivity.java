/*
 * A calculator screen whose buttons edit a formula field, with the evaluator reporting back
 * through onEvaluated with an error id, a full result and a simplified result. mState (INPUT,
 * EVALUATE or ERROR) decides how that report is used: shown as a live preview while typing,
 * animated into the formula line after "=", or shown as an error. While in INPUT, a numeric result
 * is also checked against a stored value: in confirm mode a match saves the password, otherwise a
 * match with the exit code opens the splash screen. bindView must run first, since it creates the
 * tokenizer, evaluator and field references the other methods use.
 */
package com.valvavan.player.privacy.hy.func;

import base.BaseActivity;

import app.ui.components.CalculatorBindingInflater;
import app.ui.components.CalculatorEditableFactory;
import app.ui.components.CalculatorMode;
import app.ui.components.CalculatorPasswordProvider;
import app.ui.components.ClickHandler;
import components.ColorUpdateListener;
import app.ui.components.MultiTextWatcher;
import app.ui.components.ResultAnimationListener;

import androidx.viewbinding.ViewBinding;
import app.databinding.ActivityCalculatorBinding;

import app.calculator.EvaluationListener;
import app.calculator.ExpressionEvaluator;
import app.calculator.ExpressionTokenizer;

import listeners.OnTextSizeChangeListener;

import app.home.HomeDataLoader;

import config.AppConfig;
import app.config2.LazyProvider;

import fragment.FragmentCache;

import kotlin.collections.CollectionsKt;

import app.device3.DeviceInfo;

import kotlin.text.StringsKt;

import app.util3.ViewUtils;

import app.util.StringUtils;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.func.widget.CalculatorButtonRowLayout;
import com.valvavan.player.privacy.hy.func.widget.CalculatorEditText;
import com.valvavan.player.privacy.hy.launch.AppSplashActivity;

import java.util.regex.Pattern;

public final class CalculatorActivity extends BaseActivity implements EvaluationListener, OnTextSizeChangeListener {

    public static final int STABLE = 0;
    public static final int DEFAULT_MODE = 0;

    /**
     * Both are created in bindView, with the evaluator wrapping the tokenizer; they stay null
     * until then, so btnClick and onEvaluated rely on bindView having run.
     */
    public ExpressionTokenizer mTokenizer;
    public ExpressionEvaluator mEvaluator;

    // CalculatorEditText for the formula (input) and result.
    public CalculatorEditText mFormulaEditText;
    public CalculatorEditText mResultEditText;

    // Current display state.
    public CalculatorMode mState;

    /**
     * Supplies the code that, when a numeric preview equals it outside confirm mode, opens the
     * splash screen; compared with equals, so it must match the result text exactly.
     */
    public final FragmentCache exitCodeSupplier = new FragmentCache(
            new LazyProvider(6));

    /**
     * Supplies the password being confirmed; it is shown in passwordLabel and compared with each
     * numeric preview.
     */
    public final FragmentCache userPasswordSupplier = new FragmentCache(
            new CalculatorPasswordProvider(this, 0));

    /**
     * Boolean that selects confirm mode; it is read in bindView and again on every numeric
     * preview.
     */
    public final FragmentCache hasPasswordSupplier = new FragmentCache(
            new CalculatorPasswordProvider(this, 1));

    public final CalculatorEditableFactory editableFactory = new CalculatorEditableFactory(this);

    public final MultiTextWatcher formulaWatcher = new MultiTextWatcher(0, this);

    public CalculatorActivity() {
        super(CalculatorBindingInflater.INSTANCE);
    }

    @Override
    public final void bindView(final ViewBinding viewBinding) {
        // Each of the five rows below gets four labels and a HomeDataLoader referring to
        // btnClick(String), so a press forwards the label text to btnClick; only the last argument
        // differs per row.
        final ActivityCalculatorBinding binding = (ActivityCalculatorBinding) viewBinding;

        ((CalculatorButtonRowLayout) binding.rowTop.root).setButtons(CollectionsKt.listOf(new String[]{"AC", "(", ")", ExpressionTokenizer.DIVIDE}), new HomeDataLoader(1, this, CalculatorActivity.class, "btnClick", "btnClick(Ljava/lang/String;)V", 8));
        ((CalculatorButtonRowLayout) binding.rowSeven.root).setButtons(CollectionsKt.listOf(new String[]{"7", "8", "9", ExpressionTokenizer.MULTIPLY}), new HomeDataLoader(1, this, CalculatorActivity.class, "btnClick", "btnClick(Ljava/lang/String;)V", 9));
        ((CalculatorButtonRowLayout) binding.rowFour.root).setButtons(CollectionsKt.listOf(new String[]{"4", "5", "6", ExpressionTokenizer.MINUS}), new HomeDataLoader(1, this, CalculatorActivity.class, "btnClick", "btnClick(Ljava/lang/String;)V", 10));
        ((CalculatorButtonRowLayout) binding.rowOne.root).setButtons(CollectionsKt.listOf(new String[]{"1", "2", "3", "+"}), new HomeDataLoader(1, this, CalculatorActivity.class, "btnClick", "btnClick(Ljava/lang/String;)V", 11));
        ((CalculatorButtonRowLayout) binding.rowZero.root).setButtons(CollectionsKt.listOf(new String[]{"⌫", "0", ".", ExpressionTokenizer.EQUALS}), new HomeDataLoader(1, this, CalculatorActivity.class, "btnClick", "btnClick(Ljava/lang/String;)V", 12));

        // In confirm mode the hint is hidden and the password to confirm is shown after a fixed
        // label.
        if ((Boolean) hasPasswordSupplier.get()) {
            DeviceInfo.hide(binding.hintView);
            String password = StringUtils.format("您设置的密码为：", (String) userPasswordSupplier.get());
            binding.passwordLabel.setText(password);
            binding.passwordButton.setOnClickListener(new ClickHandler(0, binding));
        }

        // The tokenizer takes this activity and the evaluator wraps the tokenizer; both must exist
        // before the first evaluate call below.
        mTokenizer = new ExpressionTokenizer(this);
        mEvaluator = new ExpressionEvaluator(mTokenizer);
        mFormulaEditText = binding.formula;
        mResultEditText = binding.result;
        mFormulaEditText.setEditableFactory(editableFactory);
        mFormulaEditText.addTextChangedListener(formulaWatcher);
        mFormulaEditText.setOnTextSizeChangeListener(this);

        // mState starts null, so this call always applies the input colours; evaluating the empty
        // formula then lets onEvaluated set the initial result text before any button press.
        setState(CalculatorMode.INPUT);
        mFormulaEditText.setText("");
        mEvaluator.evaluate(mFormulaEditText.getText(), this);
    }

    // Handles a calculator button press.
    public final void btnClick(String text) {
        // "=" starts an evaluation only from INPUT; pressing it again during EVALUATE or in ERROR
        // does nothing.
        if (text.equals(ExpressionTokenizer.EQUALS)) {
            if (mState == CalculatorMode.INPUT) {
                setState(CalculatorMode.EVALUATE);
                mEvaluator.evaluate(mFormulaEditText.getText(), this);
            }
        } else if (text.equals("⌫")) {
            // Backspace removes the last character; the length check keeps an empty formula from
            // calling delete(-1, 0).
            Editable editable = mFormulaEditText.getEditableText();
            int length = editable.length();
            if (length > 0) {
                editable.delete(length - 1, length);
            }
        } else if (text.equals("AC")) {
            // AC clears the formula only when it has text.
            if (!TextUtils.isEmpty(mFormulaEditText.getText())) {
                mFormulaEditText.getEditableText().clear();
            }
        } else {
            // Every other label (digits, operators, brackets and the point) is appended as it is;
            // no syntax check happens here.
            mFormulaEditText.append(text);
        }
    }

    // EvaluationListener method, called after evaluate finishes calculation.
    public final void onEvaluated(int errorResourceId, String result, String simpleResult) {
        // In INPUT the result is a live preview: a null simpleResult with a result that parses as
        // a number is shown as it is and checked against the stored codes; in every other case
        // simpleResult is shown.
        if (mState == CalculatorMode.INPUT) {
            if (simpleResult == null) {
                Double doubleValue = null;
                try {
                    doubleValue = StringsKt.toDoubleOrNull(result);
                } catch (NumberFormatException ignored) {
                }
                if (doubleValue != null) {
                    mResultEditText.setText(result);

                    if ((Boolean) hasPasswordSupplier.get()) {
                        // In confirm mode (a "pwd" extra from SetPwdActivity), typing a result equal
                        // to that password writes it to "user_pwd" with a synchronous commit, then
                        // closes the screen.
                        if (result.equals(userPasswordSupplier.get())) {
                            final SharedPreferences preferences = AppConfig.getPreferences();
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("user_pwd", (String) userPasswordSupplier.get());
                            editor.commit();
                            this.finish();

                            // finish only schedules the close, so the toast still shows with this
                            // activity as its context.
                            ViewUtils.showToast(CalculatorActivity.this, R.string.password_changed);
                        }
                    } else {
                        // Outside confirm mode, only the exit code opens the splash screen. Either
                        // way, a numeric preview returns early and skips requestFocus.
                        if (result.equals(exitCodeSupplier.get())) {
                            startActivity(new Intent(CalculatorActivity.this, AppSplashActivity.class));
                            this.finish();
                        }
                        return;
                    }
                    return;
                }
            }
            // Reached when simpleResult is non-null or the result is not numeric.
            mResultEditText.setText(simpleResult);
        } else if (errorResourceId != ExpressionEvaluator.NO_ERROR) {
            // Errors switch the display to ERROR only after "="; in any other state they show as
            // plain result text and requestFocus is skipped.
            if (mState != CalculatorMode.EVALUATE) {
                mResultEditText.setText(errorResourceId);
                return;
            } else {
                setState(CalculatorMode.ERROR);
                mResultEditText.setText(errorResourceId);
            }
        } else {
            // After a successful "=", a non-empty result animates from the result line into the
            // formula line; an empty one just drops back to INPUT.
            if (!TextUtils.isEmpty(simpleResult)) {
                // measureText gives the text size the formula line would give the result, so the
                // scale makes the result match it. For example, a formula size of 60 against a
                // result size of 120 gives 0.5, so the result shrinks to half.
                final float scale = mFormulaEditText.measureText(simpleResult) / mResultEditText.getTextSize();
                // Scaling happens around the view centre, so this shift keeps the scaled text's
                // end edge in place: with scale 0.5, width 400 and paddingEnd 20, textMoveX is 0.5
                // × (200 − 20) = 90.
                float textMoveX = (1.0f - scale)
                        * ((mResultEditText.getWidth() / 2.0f) - mResultEditText.getPaddingEnd());
                // The same correction applies vertically, plus the gap between the two views'
                // bottoms and their padding difference, so the result's bottom content edge lands
                // on the formula's.
                float textMoveY = ((1.0f - scale) * ((mResultEditText.getHeight() / 2.0f) - mResultEditText.getPaddingBottom())) + (mFormulaEditText.getBottom() - mResultEditText.getBottom()) + (mResultEditText.getPaddingBottom() - mFormulaEditText.getPaddingBottom());
                // The formula slides up by its own bottom coordinate, so its bottom edge ends at
                // the top of its parent and it leaves the visible area.
                float formulaTranslationY = -(float) mFormulaEditText.getBottom();

                // resultTextColor -> formulaTextColor gradient, for use by the value animator.
                final int resultTextColor = mResultEditText.getCurrentTextColor();
                final int formulaTextColor = mFormulaEditText.getCurrentTextColor();
                final ValueAnimator textColorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), resultTextColor, formulaTextColor);
                textColorAnimator.addUpdateListener(new ColorUpdateListener(0, this));

                final AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(
                        textColorAnimator,
                        ObjectAnimator.ofFloat(mResultEditText, View.SCALE_X, new float[]{scale}),
                        ObjectAnimator.ofFloat(mResultEditText, View.SCALE_Y, new float[]{scale}),
                        ObjectAnimator.ofFloat(mResultEditText, View.TRANSLATION_X, new float[]{textMoveX}),
                        ObjectAnimator.ofFloat(mResultEditText, View.TRANSLATION_Y, new float[]{textMoveY}),
                        ObjectAnimator.ofFloat(mFormulaEditText, View.TRANSLATION_Y, new float[]{formulaTranslationY})
                );

                // All five animators share the system long-animation duration and one
                // interpolator, so colour, scale and movement finish together.
                animatorSet.setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));
                animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                animatorSet.addListener(new ResultAnimationListener(this, simpleResult, resultTextColor));
                animatorSet.start();
            } else if (mState == CalculatorMode.EVALUATE) {
                // With an empty result after "=", the state returns to INPUT without animation and
                // the display stays as it was.
                setState(CalculatorMode.INPUT);
            }
        }
        // Reached on every path except the two early returns after a numeric preview and the error
        // case outside EVALUATE.
        mFormulaEditText.requestFocus();
    }

    // OnTextSizeChangeListener method: while the user types, the formula eases from its old text
    // size into the new one, scaling around its bottom end where the text is anchored.
    @Override
    public final void onTextSizeChanged(TextView textView, float oldSize) {
        // The animation runs only in INPUT; in EVALUATE or ERROR a size change takes effect at
        // once.
        if (mState != CalculatorMode.INPUT) {
            return;
        }
        // The new size starts out looking like the old one: old 80 against new 60 gives 1.33,
        // which then eases down to 1.0.
        final float fromScale = oldSize / textView.getTextSize();
        textView.setPivotX(textView.getWidth() - textView.getPaddingEnd());
        textView.setPivotY(textView.getHeight() - textView.getPaddingBottom());
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(textView, View.SCALE_X, fromScale, 1.0f),
                ObjectAnimator.ofFloat(textView, View.SCALE_Y, fromScale, 1.0f));
        animatorSet.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();
    }

    // Switches the display state and recolours the formula and result text.
    public final void setState(CalculatorMode state) {
        // Setting the current state again does nothing, so colours are reset only on a real
        // change.
        if (mState != state) {
            mState = state;

            if (state == CalculatorMode.ERROR) {
                final int errorColor = getResources().getColor(R.color.calculator_error_color);
                mFormulaEditText.setTextColor(errorColor);
                mResultEditText.setTextColor(errorColor);
            } else {
                // INPUT and EVALUATE share the normal colours; only ERROR uses the error colour on
                // both fields.
                mFormulaEditText.setTextColor(
                        getResources().getColor(R.color.display_formula_text_color));
                mResultEditText.setTextColor(
                        getResources().getColor(R.color.display_result_text_color));
            }
        }
    }
}
