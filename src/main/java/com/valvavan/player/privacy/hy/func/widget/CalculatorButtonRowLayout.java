package com.valvavan.player.privacy.hy.func.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valvavan.player.privacy.hy.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One row of the calculator keypad: a key per label, of equal width. A tap hands the key's label
 * to the row's callback.
 */
public class CalculatorButtonRowLayout extends LinearLayout {
    public CalculatorButtonRowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setButtons(List<String> labels, Function1 onClick) {
        // Replaces any earlier keys, so setButtons can be called again.
        removeAllViews();
        // 4 dp in pixels: at density 2.75, 4 * 2.75 = 11 px.
        int margin = Math.round(4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < labels.size(); i++) {
            // Each click lambda captures its own label.
            final String label = labels.get(i);
            TextView key = new TextView(getContext());
            key.setText(label);
            key.setGravity(Gravity.CENTER);
            key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            key.setTextColor(ContextCompat.getColor(getContext(), R.color.calc_key_text));
            // The last key of a row is the operator column.
            key.setBackgroundResource(i == labels.size() - 1 ? R.drawable.bg_calc_key_op : R.drawable.bg_calc_key);
            key.setOnClickListener(v -> onClick.invoke(label));
            // Width 0 with weight 1 splits the row evenly. Four keys get a quarter each, less
            // their margins.
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            params.setMargins(margin, margin, margin, margin);
            addView(key, params);
        }
    }
}
