/*
 * Carries order details for an event and, when turned into a pair, puts the non-empty ones into
 * jsonObject, makes that object the event's properties and lets BaseEvent build the pair.
 */
package app.track;

import app.event.BaseEvent;

import android.text.TextUtils;
import android.util.Pair;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrderEventInfo extends BaseEvent {
    /**
     * Must be non-null before toPair whenever any order field is non-empty, since putIfPresent
     * writes into it; it replaces the properties given to the constructor.
     */
    public JSONObject jsonObject;
    public String orderNo;
    public String orderCycle;
    public String orderPrice;
    public String orderType;
    public String orderSku;
    public String orderCurrency;
    public String orderEntra;

    public OrderEventInfo(Object context, Object appKey, Object abTest, Object name, Object properties, int kind) {
        super(context, appKey, abTest, name, properties, kind);
    }

    @Override
    public final Pair toPair() {
        OrderEventInfo jsonObjectMaker = this;
        jsonObjectMaker.putIfPresent("order_no", orderNo);
        jsonObjectMaker.putIfPresent("order_sku", orderSku);
        // Title, status and purchase time are passed as null, so putIfPresent never adds them.
        jsonObjectMaker.putIfPresent("order_title", null);
        jsonObjectMaker.putIfPresent("order_type", orderType);
        jsonObjectMaker.putIfPresent("order_status", null);
        jsonObjectMaker.putIfPresent("order_cycle", orderCycle);
        jsonObjectMaker.putIfPresent("order_price", orderPrice);
        jsonObjectMaker.putIfPresent("order_currency", orderCurrency);
        jsonObjectMaker.putIfPresent("order_purchase_time", null);
        jsonObjectMaker.putIfPresent("order_entra", orderEntra);
        // Set after the puts so the base toPair sees the filled object; a repeated call overwrites
        // the same keys with current values.
        jsonObjectMaker.properties = jsonObjectMaker.jsonObject;
        return super.toPair();
    }

    public final void putIfPresent(String str, String str2) {
        // TextUtils.isEmpty treats null as empty, so null or empty keys and values are skipped; a
        // JSONException is printed and that key is left out.
        if (!TextUtils.isEmpty(str2) && !TextUtils.isEmpty(str)) {
            try {
                this.jsonObject.put(str, str2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final String toString() {
        // Title, status and purchase time always print as null because the class holds no fields
        // for them.
        return "SubEventInfo{properties=" + this.properties + ", oder_no='" + this.orderNo + '\'' + ", order_sku='" + this.orderSku + '\'' + ", order_title='" + null + '\'' + ", order_type='" + this.orderType + '\'' + ", order_status='" + null + '\'' + ", order_cycle='" + this.orderCycle + '\'' + ", order_price='" + this.orderPrice + '\'' + ", order_currency='" + this.orderCurrency + '\'' + ", order_purchase_time='" + null + '\'' + ", order_entra='" + this.orderEntra + '\'' + ", jsonObject=" + this.jsonObject + '}';
    }
}
