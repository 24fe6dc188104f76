package app.calculator;

import com.valvavan.player.privacy.hy.R;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.regex.Pattern;

/**
 * Computes the calculator's expressions: + − × ÷ with the usual precedence, parentheses, unary
 * minus and decimal numbers.
 */
public final class ExpressionEvaluator {
    /** The error id that means "no error". */
    public static final int NO_ERROR = -1;

    private static final String OPERATORS = "+-*/";
    /**
     * A single number, maybe signed, with a leading or trailing point: "-3", "2.", ".5".
     */
    private static final Pattern PLAIN_NUMBER = Pattern.compile("-?(\\d+\\.?\\d*|\\.\\d+)");
    /** Digits shown: enough for the display, and hides binary noise such as 0.1 + 0.2 = 0.30000000000000004. */
    private static final MathContext DISPLAY = new MathContext(12);

    private final ExpressionTokenizer tokenizer;

    public ExpressionEvaluator(ExpressionTokenizer tokenizer) {
        this.tokenizer = tokenizer;
    }

    /**
     * The listener is called exactly once, on the calling thread.
     */
    public void evaluate(CharSequence source, EvaluationListener listener) {
        String expr = tokenizer.normalize(source.toString());
        // An operator still waiting for its operand is left out: "5+" counts as "5".
        while (!expr.isEmpty() && OPERATORS.indexOf(expr.charAt(expr.length() - 1)) >= 0) {
            expr = expr.substring(0, expr.length() - 1);
        }
        // Nothing to compute, so no result text is shown next to a lone number.
        if (expr.isEmpty() || PLAIN_NUMBER.matcher(expr).matches()) {
            listener.onEvaluated(NO_ERROR, expr, null);
            return;
        }
        double value;
        try {
            // A malformed number throws NumberFormatException, a subclass of
            // IllegalArgumentException, so it also counts as a syntax error.
            value = new Parser(expr).parse();
        } catch (IllegalArgumentException e) {
            listener.onEvaluated(R.string.error_syntax, expr, null);
            return;
        }
        // Division by zero gives Infinity, or NaN for 0/0, in double arithmetic rather than an
        // exception.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            listener.onEvaluated(R.string.error_nan, expr, null);
            return;
        }
        // new BigDecimal(double) holds the exact binary value; 12 significant digits then stripped
        // zeros turn 0.1+0.2 into "0.3" and 1/3 into "0.333333333333"; toPlainString keeps 1000
        // from printing as "1E+3".
        String result = new BigDecimal(value).round(DISPLAY).stripTrailingZeros().toPlainString();
        listener.onEvaluated(NO_ERROR, expr, tokenizer.localize(result));
    }

    /** Recursive descent over the normalized expression; malformed input throws. */
    private static final class Parser {
        private final String text;
        private int pos;

        Parser(String text) {
            this.text = text;
        }

        double parse() {
            double value = sum();
            // Text left over, such as a stray ")" or the "(3" of "2(3", is a syntax error.
            if (pos != text.length()) {
                throw new IllegalArgumentException("Unexpected '" + text.charAt(pos) + "' in " + text);
            }
            return value;
        }

        // sum = product { ("+" | "-") product }
        private double sum() {
            double value = product();
            while (pos < text.length() && (text.charAt(pos) == '+' || text.charAt(pos) == '-')) {
                char op = text.charAt(pos++);
                double right = product();
                value = op == '+' ? value + right : value - right;
            }
            return value;
        }

        // product = factor { ("*" | "/") factor }
        private double product() {
            double value = factor();
            while (pos < text.length() && (text.charAt(pos) == '*' || text.charAt(pos) == '/')) {
                char op = text.charAt(pos++);
                double right = factor();
                value = op == '*' ? value * right : value / right;
            }
            return value;
        }

        // factor = ("+" | "-") factor | "(" sum ")" | number
        private double factor() {
            if (pos >= text.length()) {
                throw new IllegalArgumentException("Missing operand in " + text);
            }
            char c = text.charAt(pos);
            // Signs nest and bind tighter than × and ÷: "--2" is 2, "-2*3" is (-2)*3.
            if (c == '+' || c == '-') {
                pos++;
                double value = factor();
                return c == '-' ? -value : value;
            }
            if (c == '(') {
                pos++;
                double value = sum();
                // An unclosed "(" throws, so "(2+3" is a syntax error.
                if (pos >= text.length() || text.charAt(pos) != ')') {
                    throw new IllegalArgumentException("Missing ')' in " + text);
                }
                pos++;
                return value;
            }
            int start = pos;
            // Digits and points are read greedily; a second point reaches parseDouble and fails
            // there.
            while (pos < text.length() && ((text.charAt(pos) >= '0' && text.charAt(pos) <= '9') || text.charAt(pos) == '.')) {
                pos++;
            }
            // "" or "1.2.3" throws NumberFormatException, an IllegalArgumentException.
            return Double.parseDouble(text.substring(start, pos));
        }
    }
}
