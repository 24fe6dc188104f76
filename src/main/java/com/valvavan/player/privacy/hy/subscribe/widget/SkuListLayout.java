package com.valvavan.player.privacy.hy.subscribe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;
import com.valvavan.player.privacy.hy.R;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import billing.PageType;
import billing.SubscriptionPlan;
import device.info.Analytics;
import kotlin.io.ByteStreamsKt;

/**
 * A column of SKU cards, one per entry of a plan list in raw/pay_sku_plans (the shape of the
 * catalogue's payment block: sku, title, cycle, price, selected). One card is selected at a time.
 */
public abstract class SkuListLayout extends LinearLayout {
    private final String planKey;
    private final List<SubscriptionPlan> plans = new ArrayList<>();
    /**
     * -1 means none is selected. getSelectSkuInfo then returns null.
     */
    private int selected = -1;

    protected SkuListLayout(Context context, AttributeSet attrs, String planKey) {
        super(context, attrs);
        this.planKey = planKey;
        setOrientation(VERTICAL);
    }

    /** Shows the plan's SKUs, selects its default one and records the display from page. */
    public void bind(PageType page) {
        // bind may run again. Views, plans and the selection are reset so cards are not doubled.
        removeAllViews();
        plans.clear();
        selected = -1;
        // A missing key or an unreadable file gives no array, and the loop shows no cards.
        JSONArray array = readPlans().optJSONArray(planKey);
        // Defaults to the first card. When several entries are marked selected, the last one wins.
        int preselected = 0;
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject sku = array.optJSONObject(i);
            // Non-object entries are skipped and take no index, so card positions still match
            // plans.
            if (sku == null) {
                continue;
            }
            // A missing price becomes 0.
            SubscriptionPlan plan = new SubscriptionPlan(sku.optString("sku"), (float) sku.optDouble("price", 0), sku.optString("cycle"));
            View card = LayoutInflater.from(getContext()).inflate(R.layout.item_sku, this, false);
            ((TextView) card.findViewById(R.id.tv_sku_name)).setText(sku.optString("title"));
            ((TextView) card.findViewById(R.id.tv_sku_price)).setText(getContext().getString(R.string.pay_sku_price, plan.price));
            // Equals the card's child index, since each card is added right after its plan.
            int index = plans.size();
            card.setOnClickListener(v -> select(index));
            if (sku.optBoolean("selected")) {
                preselected = index;
            }
            plans.add(plan);
            addView(card);
        }
        // With no plans, nothing is selected or recorded.
        if (!plans.isEmpty()) {
            select(preselected);
            Analytics.record(1, getSelectSkuInfo(), page, null);
        }
    }

    /** The selected SKU, or null when there is none. */
    public SubscriptionPlan getSelectSkuInfo() {
        return selected < 0 ? null : plans.get(selected);
    }

    private void select(int index) {
        selected = index;
        int on = ContextCompat.getColor(getContext(), R.color.select_bordershow);
        for (int i = 0; i < getChildCount(); i++) {
            // The cast requires item_sku's root to be a MaterialCardView and no other children in
            // this layout.
            MaterialCardView card = (MaterialCardView) getChildAt(i);
            card.setSelected(i == index);
            // Colour 0 is transparent, so only the selected card shows a border.
            card.setStrokeColor(i == index ? on : 0);
        }
    }

    private JSONObject readPlans() {
        try (InputStream in = getResources().openRawResource(R.raw.pay_sku_plans)) {
            return new JSONObject(new String(ByteStreamsKt.readBytes(in), StandardCharsets.UTF_8));
        } catch (Exception e) {
            // Any read or parse error yields an empty object, which shows as no cards.
            return new JSONObject();
        }
    }
}
