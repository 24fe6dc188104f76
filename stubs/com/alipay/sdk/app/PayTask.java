// Stands in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android, not served): a billing stand-in that answers every order unpaid (user cancelled, 6001) unless a test's own call says otherwise.
package com.alipay.sdk.app;

import android.app.Activity;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.device3.DeviceInfo;
import app.text.StringUtil;
import biz.BizContext;
import com.bumptech.glide.c_2;
import paycontext.PayBizContext;
import payresult.H5PayResultModel;

/**
 * payV2 answers as the SDK does (resultStatus, memo, result), always "cancelled by the user",
 * except for an order that a test's own call named through answerPaidForTest.
 */
public class PayTask {
    private static final Set<String> PAID_FOR_TEST = new HashSet<>();

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** The activity the payment was started from. */
    public static Activity a(PayTask task) {
        return task.activity;
    }

    /** The H5 payment of a page: answered unpaid (user cancelled), like every order. */
    public H5PayResultModel h5Pay(PayBizContext context, String url, boolean checkRedirect) {
        H5PayResultModel result = new H5PayResultModel();
        result.a = "6001";
        return result;
    }

    /** The stand-in shows no loading of its own. */
    public void dismissLoading() {
    }

    /** Tests only: the next order for this subject (the SKU bought) is answered paid, once. */
    public static void answerPaidForTest(String subject) {
        synchronized (PAID_FOR_TEST) {
            PAID_FOR_TEST.add(subject);
        }
    }

    /**
     * Ignores showLoading and starts no payment, unlike the SDK's payV2, which runs the payment
     * before it answers.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        JSONObject biz = bizContent(orderInfo);
        boolean paid;
        synchronized (PAID_FOR_TEST) {
            paid = PAID_FOR_TEST.remove(biz.optString("subject"));
        }
        // The SDK's result text (resultStatus={..};memo={..};result={..}), read into a map by its own formatter.
        String resultText = paid ? DeviceInfo.getTemplateResult(9000, StringUtil.memoOf(9000), paidResult(biz)) : DeviceInfo.getCancelledMessage();
        return c_2.g(new BizContext(), resultText);
    }

    /** The biz_content of the order string (app_id=..&biz_content={..}&..), empty if absent. */
    private static JSONObject bizContent(String orderInfo) {
        for (String pair : orderInfo.split("&")) {
            if (pair.startsWith("biz_content=")) {
                try {
                    return new JSONObject(URLDecoder.decode(pair.substring("biz_content=".length()), StandardCharsets.UTF_8.name()));
                } catch (Exception e) {
                    break;
                }
            }
        }
        return new JSONObject();
    }

    private static String paidResult(JSONObject biz) {
        try {
            JSONObject response = new JSONObject()
                    .put("code", "10000")
                    .put("msg", "Success")
                    .put("out_trade_no", biz.optString("out_trade_no"))
                    .put("trade_no", "T" + biz.optString("out_trade_no"))
                    .put("total_amount", biz.optString("total_amount"));
            return new JSONObject().put("alipay_trade_app_pay_response", response).toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
