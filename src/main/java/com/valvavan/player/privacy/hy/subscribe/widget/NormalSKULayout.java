package com.valvavan.player.privacy.hy.subscribe.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The SKU picker of the normal plan.
 */
public final class NormalSKULayout extends SkuListLayout {
    public NormalSKULayout(Context context, AttributeSet attrs) {
        // Reads the normal_plan list of raw/pay_sku_plans.
        super(context, attrs, "normal_plan");
    }
}
