/*
 * Runs one Alipay purchase for the plan and activity it holds. It records an analytics event,
 * posts an order-creation request to the server, passes the returned order string to the Alipay
 * SDK's PayTask, and converts the SDK's result map into a PayResultHolder. Every outcome that
 * completes normally launches a small coroutine on the main dispatcher: ShowFailureCoroutine when
 * no usable order string came back, FinishWithMessageCoroutine after a confirmed payment,
 * ClearStateCoroutine for status 5, and ShowMessageCoroutine for any other result. A confirmed
 * payment also sets the VIP flag, records a second analytics event, and, when AppConfig.vipEnabled
 * is set, reports pay and key events to the event server.
 */
package app.subscribe;

import config.AppConfig;

import async.TaskLauncher;
import kotlinx.coroutines.CoroutineScope;

import app.device.EventReporter;
import app.tracking.EventTracker;
import app.tracking.FlaggedText;

import app.text.StringUtil;
import app.device3.DeviceInfo;
import device.info.Analytics;
import app.pay.PayResultHolder;
import app.alipay.AlipayResult;
import billing.PageType;
import billing.SubscriptionPlan;
import log.Logger;
import fragment.FragmentCache;
import kotlin.Unit;
import app.server.ServerInfo;
import kotlin.coroutines.Continuation;
import coroutine.SuspendTask;
import app.status.ResultCodes;
import kotlin.jvm.functions.Function2;
import runtime.Preconditions;

import com.alipay.sdk.app.PayTask;
import com.valvavan.player.privacy.hy.subscribe.SubscribeActivity;

import android.text.TextUtils;

import java.util.Map;

import org.json.JSONObject;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class AlipayPaymentCoroutine extends SuspendTask implements Function2 {
    public final SubscriptionPlan product;
    public final SubscribeActivity activity;

    public AlipayPaymentCoroutine(SubscriptionPlan subscriptionPlan, SubscribeActivity subscribeActivity, Continuation continuation) {
        super(continuation);
        this.product = subscriptionPlan;
        this.activity = subscribeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance carrying the same plan and activity; the scope
        // argument is not used.
        return new AlipayPaymentCoroutine(this.product, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments that are not a CoroutineScope and a Continuation fail the casts with
        // ClassCastException before the body runs.
        return ((AlipayPaymentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            EventReporter.throwIfFailure(obj);
            SubscribeActivity subscribeActivity = this.activity;
            boolean liveFlag = SubscribeActivity.isLiveFlag;
            PageType bootType = subscribeActivity.getBootType();
            SubscriptionPlan subscriptionPlan = this.product;
            // Records code 2 with no pay result before the order exists; the success path later
            // records code 3 together with the result.
            Analytics.record(2, subscriptionPlan, bootType, null);
            String joinPath = StringUtil.joinPath(ServerInfo.baseUrl, "cn/trade/alipay/app/pay/create");
            JSONObject jSONObject = new JSONObject();
            // The order body holds the app id, the device id from EventTracker.lazySecondary, the
            // plan's product id, its price text as the cycle, its price as a Float, and a fixed
            // order type.
            jSONObject.put("app_id", "com.valvavan.player.privacy.hy");
            jSONObject.put("device_id", (String) EventTracker.lazySecondary.get());
            jSONObject.put("order_sku", subscriptionPlan.productId);
            jSONObject.put("order_cycle", subscriptionPlan.getPriceText());
            jSONObject.put("order_price", Float.valueOf(subscriptionPlan.price));
            jSONObject.put("order_type", "no_trial");
            Preconditions.checkNotNullParameter(joinPath, "url");
            // Up to three posts are made; the second and third run only while the previous result
            // is null or not enabled. For example, if the first post returns null and the second
            // is enabled, the third is skipped.
            FlaggedText jsonPost = AppConfig.postJson(joinPath, jSONObject);
            if (!(jsonPost != null && jsonPost.enabled)) {
                jsonPost = AppConfig.postJson(joinPath, jSONObject);
                if (!(jsonPost != null && jsonPost.enabled)) {
                    jsonPost = AppConfig.postJson(joinPath, jSONObject);
                }
            }
            FlaggedText orderResult;
            // An order counts as created only when the response JSON has code 200, and order_str
            // falls back to null when absent. A label that is not valid JSON throws JSONException,
            // which leaves through the outer catch.
            if (jsonPost != null && jsonPost.enabled) {
                JSONObject jSONObject2 = new JSONObject(jsonPost.label);
                orderResult = new FlaggedText(jSONObject2.optInt("code") == 200, jSONObject2.optString("order_str", null));
            } else {
                orderResult = new FlaggedText(false, null);
            }
            Unit unit = Unit.INSTANCE;
            String orderString = orderResult.label;
            // When the order fails, or the order string is null or empty, a failure toast is
            // queued and the SDK is never called.
            if (!orderResult.enabled || orderString == null || orderString.length() == 0) {
                TaskLauncher.launch(MainDispatcherLoader.dispatcher, new ShowFailureCoroutine(this.activity, null));
                return unit;
            }
            Map<String, String> rawResult = new PayTask(this.activity).payV2(orderString, true);
            // The initial status is overwritten below on both the matching path and the exception
            // path.
            PayResultHolder payResult = new PayResultHolder(6, false);
            try {
                // A missing resultStatus makes parseInt throw NumberFormatException, and the catch
                // below turns that into status 8.
                int code = Integer.parseInt(rawResult.get("resultStatus"));
                int[] statuses = ResultCodes.codes(8);
                // Maps the Alipay result code to its status; unknown codes fall back to status 8.
                int status = 8;
                // Each candidate from ResultCodes.codes(8) is mapped to an Alipay code and the
                // first match wins. For example, code 6001 matches candidate 5, so status becomes
                // 5 and ClearStateCoroutine runs later.
                for (int candidate : statuses) {
                    int expectedCode;
                    switch (candidate) {
                        case 1:
                            expectedCode = 9000;
                            break;
                        case 2:
                            expectedCode = 8000;
                            break;
                        case 3:
                            expectedCode = 4000;
                            break;
                        case 4:
                            expectedCode = 5000;
                            break;
                        case 5:
                            expectedCode = 6001;
                            break;
                        case 6:
                            expectedCode = 6002;
                            break;
                        case 7:
                            expectedCode = 6004;
                            break;
                        case 8:
                            expectedCode = -1;
                            break;
                        default:
                            // A candidate outside 1 to 8 throws NullPointerException, which the
                            // catch below also turns into status 8.
                            throw null;
                    }
                    if (expectedCode == code) {
                        status = candidate;
                        break;
                    }
                }
                payResult.status = status;
            } catch (Exception e) {
                payResult.status = 8;
                e.printStackTrace();
            }
            try {
                // The parsed response object is stored only when the result string is non-empty. A
                // parse failure is printed and leaves the holder's result as it was.
                String responseBodyStr = rawResult.get("result");
                if (!TextUtils.isEmpty(responseBodyStr)) {
                    JSONObject response = new JSONObject(responseBodyStr).optJSONObject("alipay_trade_app_pay_response");
                    payResult.result = new AlipayResult(response);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Logger.log("payResult : " + payResult);
            // A payment counts as confirmed only when the status is 1 (SDK code 9000) and the
            // trade response code is "10000". Status 1 with a missing or different code falls
            // through to ShowMessageCoroutine.
            if (payResult.status == 1) {
                AlipayResult aliPayResult = (AlipayResult) payResult.result;
                if (aliPayResult != null && "10000".equals(aliPayResult.code)) {
                    SubscribeActivity subscribeActivity2 = this.activity;
                    boolean liveFlag2 = SubscribeActivity.isLiveFlag;
                    // The VIP flag is set before analytics and reporting run, so it stays set even
                    // if a report later throws.
                    AppConfig.setVip(true);
                    Analytics.record(3, this.product, subscribeActivity2.getBootType(), payResult);
                    if (AppConfig.vipEnabled) { // Report the pay and key events, up to three attempts each
                        for (int i = 0; i < 3; i++) {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("&");
                            stringBuilder.append("androidid");
                            stringBuilder.append("=");
                            stringBuilder.append(DeviceInfo.getDeviceAndroidId());
                            String query = stringBuilder.toString();
                            // The URL is eventBaseUrl plus the path, "&androidid=<id>" and
                            // "&os=Android". A null or disabled fetch counts as a failed try, a
                            // JSON code of 200 stops the loop, and after three failures the loop
                            // ends without error.
                            String payEventUrl = ServerInfo.eventBaseUrl + "cn/track/event/pay?package_name=com.valvavan.player.privacy.hy" + query + "&os=Android";
                            Preconditions.checkNotNullExpressionValue(payEventUrl, "toString(...)");
                            FlaggedText result = AppConfig.fetch(payEventUrl);
                            if (result == null || !result.enabled) {
                                result = null;
                            }
                            // A label that is not JSON throws JSONException here; it escapes
                            // through rethrow, so FinishWithMessageCoroutine is never launched.
                            if (result != null && new JSONObject(result.label).optInt("code") == 200) {
                                break;
                            }
                        }
                        // The key event is reported only after the pay-event loop has finished,
                        // with the same URL shape and three-try rule.
                        for (int i = 0; i < 3; i++) {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("&");
                            stringBuilder.append("androidid");
                            stringBuilder.append("=");
                            stringBuilder.append(DeviceInfo.getDeviceAndroidId());
                            String query = stringBuilder.toString();
                            String keyEventUrl = ServerInfo.eventBaseUrl + "cn/track/event/key?package_name=com.valvavan.player.privacy.hy" + query + "&os=Android";
                            Preconditions.checkNotNullExpressionValue(keyEventUrl, "toString(...)");
                            FlaggedText result = AppConfig.fetch(keyEventUrl);
                            if (result == null || !result.enabled) {
                                result = null;
                            }
                            if (result != null && new JSONObject(result.label).optInt("code") == 200) {
                                break;
                            }
                        }
                    }
                    // The activity is finished only after both report loops have completed.
                    TaskLauncher.launch(MainDispatcherLoader.dispatcher, new FinishWithMessageCoroutine(this.activity, null));
                    return unit;
                }
            }
            // Status 5 (Alipay 6001) only clears state without a toast; every other unconfirmed
            // result shows the pay_fail toast.
            if (payResult.status == 5) {
                TaskLauncher.launch(MainDispatcherLoader.dispatcher, new ClearStateCoroutine(this.activity, null));
            } else {
                TaskLauncher.launch(MainDispatcherLoader.dispatcher, new ShowMessageCoroutine(this.activity, null));
            }
            return unit;
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves unchanged through rethrow, and no UI
            // coroutine is launched on that path.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable propagates as is. The RuntimeException return type lets callers write
        // "throw rethrow(...)" to satisfy the compiler.
        throw (T) thrown;
    }
}
