package app.alipay;

import org.json.JSONObject;

/**
 * Alipay's alipay_trade_app_pay_response; every field is null when the answer had none.
 */
public final class AlipayResult {
    public final String code;
    public final String msg;
    /** The merchant's order number (out_trade_no). */
    public final String orderId;
    public final String tradeNo;
    public final String totalAmount;

    /**
     * A null json gives an object with every field null, so a missing response object needs no
     * check by the caller.
     */
    public AlipayResult(JSONObject json) {
        // optString with a null fallback keeps an absent key as null instead of the empty string.
        this.code = json == null ? null : json.optString("code", null);
        this.msg = json == null ? null : json.optString("msg", null);
        this.orderId = json == null ? null : json.optString("out_trade_no", null);
        this.tradeNo = json == null ? null : json.optString("trade_no", null);
        this.totalAmount = json == null ? null : json.optString("total_amount", null);
    }

    @Override
    public String toString() {
        return "AlipayResult(code=" + code + ", msg=" + msg + ", orderId=" + orderId + ", tradeNo=" + tradeNo + ", totalAmount=" + totalAmount + ")";
    }
}
