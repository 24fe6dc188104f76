package com.valvavan.player.privacy.hy.subscribe.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The SKU picker of the live plan (the core SKUs).
 */
public final class CoreSKULayout extends SkuListLayout {
    public CoreSKULayout(Context context, AttributeSet attrs) {
        // Reads the live_plan list of raw/pay_sku_plans.
        super(context, attrs, "live_plan");
    }
}
