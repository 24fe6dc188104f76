package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valvavan.player.privacy.hy.func.widget.CalculatorButtonRowLayout;

/**
 * An included keypad row (layout item_keypad_row); its keys are added in code.
 */
public final class KeypadButtonBinding implements ViewBinding {
    public final CalculatorButtonRowLayout root;

    /**
     * Private, so a binding is only made through bind.
     */
    private KeypadButtonBinding(CalculatorButtonRowLayout root) {
        this.root = root;
    }

    /**
     * view must be the row's CalculatorButtonRowLayout root; any other view fails the cast.
     */
    public static KeypadButtonBinding bind(View view) {
        return new KeypadButtonBinding((CalculatorButtonRowLayout) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
