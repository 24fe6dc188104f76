/*
 * The modes of the calculator screen, read and set through the activity's mState and setState.
 */
package app.ui.components;

public enum CalculatorMode {
    INPUT,
    EVALUATE,
    RESULT,
    ERROR
}
