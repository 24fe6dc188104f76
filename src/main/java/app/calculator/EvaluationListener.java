package app.calculator;

/**
 * Told the outcome of ExpressionEvaluator.evaluate.
 */
public interface EvaluationListener {
    /**
     * @param errorResId -1 when the expression is valid, else the string resource of the error
     * @param expr the normalized expression, trailing operators removed
     * @param result the display text of the value; null for an empty expression, a plain number
     *               or an error
     */
    void onEvaluated(int errorResId, String expr, String result);
}
