/*
 * Deferred action that builds a JSON payload from the click details that are not null and sends it
 * through EventTracker.trackEvent under the given event name, returning Unit. Failures from
 * trackEvent are caught and stored there, so invoke only throws on payload building.
 */
package app.tracking;

import com.valvavan.player.privacy.hy.subscribe.SubscribeActivity;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

public final class SubscribeClickTask implements Function0 {
	
	public final String entrance;
	public final String event;
	public final String location;
	public final String relevancy;
	public final String value;
	
	public SubscribeClickTask(String event, String value, String entrance, String location, String relevancy) {
		this.event = event;
		this.value = value;
		this.entrance = entrance;
		this.location = location;
		this.relevancy = relevancy;
	}
	
	@Override
	public final Object invoke() {
		try {
			JSONObject obj = new JSONObject();
			// Null fields are left out of the payload rather than written as JSON null.
			Object temp = this.value;
			if (temp != null) {
				obj.put("value", temp);
			}
			temp = this.entrance;
			if (temp != null) {
				obj.put("entrance", temp);
			}
			temp = this.location;
			if (temp != null) {
				obj.put("location", temp);
			}
			temp = this.relevancy;
			if (temp != null) {
				obj.put("relevancy", temp);
			}
			// Writes "value" again; put replaces the earlier entry, so the payload holds a single
			// value key.
			temp = this.value;
			if (temp != null) {
				obj.put("value", temp);
			}
			// The class key is always set, read from the static flag at invoke time rather than at
			// construction.
			obj.put("class", SubscribeActivity.isLiveFlag);
			EventTracker.trackEvent(this.event, obj);
			return Unit.INSTANCE;
		} catch (Throwable e) {
			// put can throw the checked JSONException; rethrow passes it on unchanged instead of
			// wrapping it.
			throw rethrow(e);
		}
	}
	
	// rethrows checked exceptions such as JSONException without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
