package listeners;

import android.widget.TextView;

/**
 * Told when a self-sizing text view (CalculatorEditText) changes its text size.
 */
public interface OnTextSizeChangeListener {
    /**
     * oldSize is the size before the change; the new size is read from textView.
     */
    void onTextSizeChanged(TextView textView, float oldSize);
}
