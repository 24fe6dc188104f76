/*
 * Creates the Editable for the calculator's text fields. Each newEditable call wraps the source in
 * an ExpressionEditable built from the activity's tokenizer. Number input is allowed only while
 * the activity is in INPUT or ERROR mode. The activity's mTokenizer must be set before any text is
 * created.
 */
package app.ui.components;

import android.text.Editable;

import app.calculator.ExpressionEditable;
import app.calculator.ExpressionTokenizer;

import com.valvavan.player.privacy.hy.func.CalculatorActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CalculatorEditableFactory extends Editable.Factory {
    public final CalculatorActivity activity;

    public CalculatorEditableFactory(CalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Editable newEditable(CharSequence source) {
        Intrinsics.checkNotNullParameter(source, "source");
        CalculatorActivity activity = this.activity;
        // In EVALUATE and RESULT mode, allowNumber is false.
        boolean allowNumber = activity.mState == CalculatorMode.INPUT || activity.mState == CalculatorMode.ERROR;
        ExpressionTokenizer tokenizer = activity.mTokenizer;
        if (tokenizer != null) {
            return new ExpressionEditable(source, tokenizer, allowNumber);
        }
        // Reached when the tokenizer is not yet set; the call throws, so the throw null is never
        // hit.
        Intrinsics.throwUninitializedPropertyAccessException("mTokenizer");
        throw null;
    }
}
