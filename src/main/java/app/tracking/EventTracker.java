/*
 * Reports a named action event twice, first by queueing it on the shared uploader and then through
 * the reporter. If either step throws, the event name and payload are kept as a CampaignResult in
 * the list held by the primary cache, so nothing thrown inside the send leaves trackEvent.
 */
package app.tracking;

import app.event.BaseEvent;

import app.config2.LazyProvider;
import app.core.ObjectHolder;
import app.track.AbTestTask;
import app.track.EventUploader;

import app.lang.CampaignResult;
import kotlin.Result.Failure;
import fragment.FragmentCache;
import core.ResultHelper;

import android.content.Context;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

import runtime.Preconditions;

import reporting.EventReporter;

public abstract class EventTracker {
	
	/**
	 * Its value is cast to a List and appended to in trackEvent, so the provider must yield a
	 * mutable List.
	 */
	public static final FragmentCache lazyPrimary = new FragmentCache(new LazyProvider(19));
	public static final FragmentCache lazySecondary = new FragmentCache(new LazyProvider(20));
	public static String currentSource;
	
	@SuppressWarnings("unchecked")
	public static void trackEvent(String str, JSONObject obj) {
		Preconditions.checkNotNullParameter(str, "event");
		Preconditions.checkNotNullParameter(obj, "jsonObject");
		Object result;
		// Any throw in this block, including a failed cast of the holder's uploader, becomes a
		// Failure; if enqueue throws, report is skipped as well.
		try {
			ObjectHolder holder = ObjectHolder.placeholder;
			// The uploader gets the prefixed name, e.g. "play" becomes "action_play", while the
			// reporter below gets the bare name.
			String name = "action_".concat(str);
			EventUploader uploader = (EventUploader) holder.uploader;
			Context context = uploader.context;
			uploader.enqueue(new BaseEvent(context, uploader.appKey, AbTestTask.getAbTest(context), name, obj, 3));
			Serializable reported = EventReporter.report(str, obj);
			result = new ResultHelper(reported);
		} catch (Throwable e) {
			result = new Failure(e);
		}
		// events that failed are added to the primary list
		if (ResultHelper.exceptionOrNull(result) != null) {
			((List) lazyPrimary.getValue()).add(new CampaignResult(str, obj));
		}
	}
	
}
