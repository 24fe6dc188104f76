package com.valvavan.player.privacy.hy.func.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import com.valvavan.player.privacy.hy.R;

import listeners.OnTextSizeChangeListener;

/**
 * A calculator display line. Its text size goes down from the size set in the layout, in steps of
 * stepTextSize and not below minTextSize, until the text fits the width. The calculator has its own
 * keypad, so focus does not bring up the soft keyboard.
 */
public class CalculatorEditText extends AppCompatEditText {
    private final TextPaint measurePaint = new TextPaint();
    private final float maximumTextSize;
    private final float minimumTextSize;
    private final float stepTextSize;
    private final boolean ready;
    private int availableWidth;
    private OnTextSizeChangeListener onTextSizeChangeListener;

    public CalculatorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalculatorEditText);
        maximumTextSize = getTextSize();
        // With neither attribute set, min equals the layout size and the step is 0, so the size
        // never shrinks. With only min set, one step drops straight to min.
        minimumTextSize = a.getDimension(R.styleable.CalculatorEditText_minTextSize, maximumTextSize);
        stepTextSize = a.getDimension(R.styleable.CalculatorEditText_stepTextSize, maximumTextSize - minimumTextSize);
        a.recycle();
        setShowSoftInputOnFocus(false);
        ready = true;
    }

    public void setOnTextSizeChangeListener(OnTextSizeChangeListener listener) {
        onTextSizeChangeListener = listener;
    }

    /** The text size that the given text gets on this line. */
    public float measureText(String text) {
        float size = maximumTextSize;
        // Before the first measure the width is 0. Then, or when the step is 0, the text keeps the
        // largest size.
        if (availableWidth <= 0 || stepTextSize <= 0) {
            return size;
        }
        // Works on a copy so trying sizes does not change the paint that draws the text.
        measurePaint.set(getPaint());
        // With max 48, min 24 and step 8, sizes 48, 40 and 32 are tried. Then 24 is returned
        // unchecked, even if the text still overflows.
        while (size > minimumTextSize) {
            measurePaint.setTextSize(size);
            if (measurePaint.measureText(text) <= availableWidth) {
                break;
            }
            // Clamped so the last step lands exactly on the minimum.
            size = Math.max(size - stepTextSize, minimumTextSize);
        }
        return size;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is read from the spec before super.onMeasure, so this pass already measures
        // with the fitted size.
        availableWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        setTextSize(TypedValue.COMPLEX_UNIT_PX, measureText(getText().toString()));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The TextView constructor sets the text before this class has read its sizes.
        if (ready) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, measureText(text.toString()));
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        float oldSize = getTextSize();
        super.setTextSize(unit, size);
        // The listener hears only real changes and gets the old size. It is still null during the
        // superclass constructor.
        if (onTextSizeChangeListener != null && getTextSize() != oldSize) {
            onTextSizeChangeListener.onTextSizeChanged(this, oldSize);
        }
    }
}
