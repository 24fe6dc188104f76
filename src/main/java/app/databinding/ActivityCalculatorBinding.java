package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavan.player.privacy.hy.func.widget.CalculatorEditText;

/**
 * Views of layout activity_calculator (made by CalculatorBindingInflater).
 */
public final class ActivityCalculatorBinding implements ViewBinding {
    /**
     * The root of activity_calculator, returned by getRoot.
     */
    public final ConstraintLayout root;
    /** edit_formula: the expression being typed. */
    public final CalculatorEditText formula;
    /** iv_delete: the hint icon, hidden while a new password is confirmed. */
    public final ImageView hintView;
    /** iv_lock: the card around passwordLabel. */
    public final CardView passwordButton;
    /** The same card as passwordButton. */
    public final CardView cardView;
    /** tv_equal: shows the password being confirmed. */
    public final TextView passwordLabel;
    /** tv_result: the live result. */
    public final CalculatorEditText result;
    /** view_0 .. view_4: the keypad rows, top to bottom. */
    public final KeypadButtonBinding rowTop;
    public final KeypadButtonBinding rowSeven;
    public final KeypadButtonBinding rowFour;
    public final KeypadButtonBinding rowOne;
    public final KeypadButtonBinding rowZero;

    /**
     * Rows are passed top to bottom, view_0 first; passwordButton fills both passwordButton and
     * cardView.
     */
    public ActivityCalculatorBinding(ConstraintLayout root, CalculatorEditText formula, ImageView hintView, CardView passwordButton, TextView passwordLabel, CalculatorEditText result, KeypadButtonBinding rowTop, KeypadButtonBinding rowSeven, KeypadButtonBinding rowFour, KeypadButtonBinding rowOne, KeypadButtonBinding rowZero) {
        this.root = root;
        this.formula = formula;
        this.hintView = hintView;
        this.passwordButton = passwordButton;
        // cardView and passwordButton are one object; a change made through either shows in both.
        this.cardView = passwordButton;
        this.passwordLabel = passwordLabel;
        this.result = result;
        // view_0, the top row of keys.
        this.rowTop = rowTop;
        this.rowSeven = rowSeven;
        this.rowFour = rowFour;
        this.rowOne = rowOne;
        this.rowZero = rowZero;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
