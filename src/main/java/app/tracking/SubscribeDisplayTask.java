/*
 * Builds one order event for a subscription plan shown on a page and queues it on the shared
 * uploader, then sends a smaller record to the reporter for some kinds. eventKind picks the event
 * name, the plan supplies product id, price text and price, and the optional pay result supplies
 * an order number. Run as a Function0, it returns Unit, and any failure, including a bad
 * eventKind, a null plan or page, or a wrong result type, propagates out of invoke.
 */
package app.tracking;

import app.pay.PayResultHolder;

import config.AppConfig;

import app.core.ObjectHolder;
import app.track.AbTestTask;
import app.track.EventUploader;
import app.track.OrderEventInfo;

import billing.PageType;
import billing.SubscriptionPlan;

import kotlin.Unit;

import enums.EnumOrdinals;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

import runtime.Preconditions;

import reporting.EventReporter;

import app.alipay.AlipayResult;

public final class SubscribeDisplayTask implements Function0 {
	
	public final SubscriptionPlan sku;
	public final PageType page;
	public final PayResultHolder source;
	public final int eventKind;
	
	public SubscribeDisplayTask(int eventKind, SubscriptionPlan sku, PageType page, PayResultHolder source) {
		this.eventKind = eventKind;
		this.sku = sku;
		this.page = page;
		this.source = source;
	}
	
	@Override
	public final Object invoke() {
		String name;
		try {
			ObjectHolder holder = ObjectHolder.placeholder;
			EventUploader uploader = (EventUploader) holder.uploader;
			String abTest = AbTestTask.getAbTest(uploader.context);
			// eventKind must be 1 to 6; any other value makes "throw null" raise a
			// NullPointerException, so nothing is sent.
			switch (eventKind) {
				case 1:
					name = "subscribe_display";
					break;
				case 2:
					name = "subscribe_click";
					break;
				case 3:
					name = "subscribe_successful";
					break;
				case 4:
					name = "subscribe_purchase_successful";
					break;
				case 5:
					name = "subscribe_purchase_failed";
					break;
				case 6:
					name = "subscribe_refund";
					break;
				default:
					throw null;
			}
			// Null is passed as the payload and an empty JSONObject is assigned right after, so
			// the queued event carries an empty object there.
			OrderEventInfo info = new OrderEventInfo(uploader.context, uploader.appKey, abTest, name, null, 3);
			info.jsonObject = new JSONObject();
			// The product id is kept in sku2 because the reporter record below uses it too.
			String sku2 = sku.productId;
			info.orderSku = sku2;
			StringBuilder result = new StringBuilder();
			result.append(page.name);
			result.append("_");
			// Joins the page name and the source suffix with an underscore, e.g. page "home" and
			// suffix "ad" give "home_ad".
			info.orderEntra = result.append(AppConfig.getSourceSuffix()).toString();
			info.orderCycle = sku.getPriceText();
			// Price is stored as text through String.valueOf; currency and trial type are the same
			// fixed values for every event.
			info.orderPrice = String.valueOf(sku.price);
			info.orderCurrency = "RMB";
			info.orderType = "no_trial";
			// orderNo is set only when a holder exists and its result carries an order id;
			// otherwise it keeps the value OrderEventInfo starts with.
			if (source != null) {
				// The holder's result is cast to AlipayResult, so any other result type throws
				// ClassCastException out of invoke.
				AlipayResult details = (AlipayResult) source.result;
				if (details != null && details.orderId != null) {
					info.orderNo = details.orderId;
				}
			}
			uploader.enqueue(info);
			// only display, click and success events also go to the reporter
			String mapping = "subscribe_display";
			// Mapping goes through an ordinal lookup, not eventKind directly; ordinals 0, 1 and 2
			// map to display, click and success, and all others send nothing to the reporter.
			switch (EnumOrdinals.ordinal(eventKind)) {
				case 0:
					break;
				case 1:
					mapping = "subscribe_click";
					break;
				case 2:
					mapping = "subscribe_successful";
					break;
				default:
					mapping = null;
			}
			if (mapping != null) {
				// The reporter record has only the product id and page name, not the price or
				// order number.
				JSONObject jsonObject = new JSONObject().put("sku", sku2).put("from", page.name);
				Preconditions.checkNotNullExpression(jsonObject, "put(...)");
				EventReporter.report(mapping, jsonObject);
			}
			return Unit.INSTANCE;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	
	// rethrows checked exceptions such as JSONException without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
