package calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.calculator.ExpressionEvaluator;
import app.calculator.ExpressionTokenizer;

import org.junit.Test;

/** The rules the calculator rests on: operator precedence and the trailing operator. */
public class ExpressionEvaluatorTest {
    private final ExpressionEvaluator evaluator = new ExpressionEvaluator(new ExpressionTokenizer(null));
    private int error;
    private String expr;
    private String result;

    private void evaluate(String text) {
        // The callback writes fields, so each assertion reads the latest evaluate call.
        evaluator.evaluate(text, (e, x, r) -> {
            error = e;
            expr = x;
            result = r;
        });
    }

    @Test
    public void precedence() {
        evaluate("2+3×4−10÷5");
        assertEquals(ExpressionEvaluator.NO_ERROR, error);
        assertEquals("12", result);
        evaluate("(2+3)×4");
        assertEquals("20", result);
        evaluate("8−2−3");
        assertEquals("3", result);
    }

    @Test
    public void trailingOperatorIsLeftOut() {
        evaluate("5×3+");
        assertEquals(ExpressionEvaluator.NO_ERROR, error);
        // The reported expression uses ASCII * and drops the trailing +.
        assertEquals("5*3", expr);
        assertEquals("15", result);
        evaluate("12−");
        assertEquals("12", expr);
        // A lone number left after dropping the operator gives no result, but no error either.
        assertNull(result);
    }
}
