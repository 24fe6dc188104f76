/*
 * Parses a timer string in the "yyyy-MM-dd HH:mm z" pattern into a Date under the device locale,
 * letting the parser's exception propagate.
 */
package app.tracking;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import runtime.Preconditions;

public final class TimerParser {
	
	public static Date parseTimer(String timer) {
		try {
			SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm z", Locale.getDefault());
			Preconditions.checkNotNullParameter(timer, "timer");
			// Appends ":00" unless the text already ends with it, e.g. a zone written as "GMT+08"
			// becomes "GMT+08:00".
			Date date = fmt.parse(timer.endsWith(":00") ? timer : timer + ":00");
			return date;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	
	// rethrows checked exceptions such as ParseException without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
