package app.calculator;

import android.content.Context;

/**
 * Translates between the calculator's display symbols (÷ × −) and the plain operators the
 * evaluator reads (/ * -). The other keys ("+", "(", ")", ".", digits) are the same in both.
 */
public final class ExpressionTokenizer {
    public static final String DIVIDE = "÷";
    public static final String MULTIPLY = "×";
    public static final String MINUS = "−";
    public static final String EQUALS = "=";

    /**
     * The context is not read.
     */
    public ExpressionTokenizer(Context context) {
    }

    /** Display text → plain expression. */
    public String normalize(String text) {
        // Plain characters pass through unchanged, so normalizing an already plain expression
        // changes nothing.
        return text.replace(DIVIDE, "/").replace(MULTIPLY, "*").replace(MINUS, "-");
    }

    /** Plain expression → display text. */
    public String localize(String text) {
        // Every "-" becomes "−", including the sign of a negative result.
        return text.replace("/", DIVIDE).replace("*", MULTIPLY).replace("-", MINUS);
    }
}
