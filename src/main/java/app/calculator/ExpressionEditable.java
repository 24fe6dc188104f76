package app.calculator;

import android.text.SpannableStringBuilder;

/**
 * The text of the calculator's formula. What is typed at the end is checked as it arrives: a number
 * takes one decimal point, a formula cannot start with + × ÷ or put them after "(", and a new
 * operator replaces the operators before it (a minus after × or ÷ makes the next number negative).
 * While the formula still shows a result (not edited yet), a number starts a new formula and an
 * operator goes on from the result. Any other edit (delete, clear) is taken as it is.
 */
public final class ExpressionEditable extends SpannableStringBuilder {
    private static final String OPERATORS = "+-*/";

    private final ExpressionTokenizer tokenizer;
    private boolean isEdited;

    public ExpressionEditable(CharSequence source, ExpressionTokenizer tokenizer, boolean isEdited) {
        super(source);
        this.tokenizer = tokenizer;
        this.isEdited = isEdited;
    }

    @Override
    public SpannableStringBuilder replace(int start, int end, CharSequence tb, int tbstart, int tbend) {
        int length = length();
        // Only text added at the very end is checked; an edit anywhere else, or no tokenizer, is
        // applied as is and marks the formula edited.
        if (tokenizer == null || start != length || end != length) {
            isEdited = true;
            return super.replace(start, end, tb, tbstart, tbend);
        }
        String expr = tokenizer.normalize(toString());
        String typed = tokenizer.normalize(tb.subSequence(tbstart, tbend).toString());
        // A result still on screen: a non-operator key starts a new formula, while an operator
        // keeps the result as its left operand.
        if (!isEdited && !typed.isEmpty() && OPERATORS.indexOf(typed.charAt(0)) < 0) {
            expr = "";
        }
        isEdited = true;
        // Typed or pasted text is added one character at a time so each passes the same rules,
        // e.g. "5" + "×−3" gives "5×−3".
        for (int i = 0; i < typed.length(); i++) {
            expr = append(expr, typed.charAt(i));
        }
        String shown = tokenizer.localize(expr);
        // The whole text is replaced, since an added operator can remove operators typed before
        // it.
        return super.replace(0, length, shown, 0, shown.length());
    }

    private static String append(String expr, char c) {
        char last = expr.isEmpty() ? 0 : expr.charAt(expr.length() - 1);
        if (c == '.') {
            int i = expr.length();
            // Walks back over the current number; a second point in it is dropped, e.g. "1+2.5" +
            // "." stays "1+2.5".
            while (i > 0 && (Character.isDigit(expr.charAt(i - 1)) || expr.charAt(i - 1) == '.')) {
                i--;
            }
            return expr.indexOf('.', i) >= 0 ? expr : expr + c;
        }
        if (OPERATORS.indexOf(c) < 0) {
            return expr + c;
        }
        // A minus may open the formula or follow ×, ÷ or "(" as a sign: "2×" + "−" gives "2×−".
        if (c == '-' && (last == 0 || last == '*' || last == '/' || last == '(')) {
            return expr + c;
        }
        String operand = expr;
        // Strips every trailing operator so the new one replaces them all: "2×−" + "+" gives "2+".
        while (!operand.isEmpty() && OPERATORS.indexOf(operand.charAt(operand.length() - 1)) >= 0) {
            operand = operand.substring(0, operand.length() - 1);
        }
        if (operand.isEmpty() || operand.endsWith("(")) {
            // No operand yet: only a minus is kept, as a sign; any other operator is ignored.
            return c == '-' ? operand + c : expr;
        }
        return operand + c;
    }
}
