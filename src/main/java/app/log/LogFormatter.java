/*
 * Builds a fixed bracketed log prefix. The time used is zero, so the timestamp slot always shows
 * "--" and the other slots hold constant text.
 */
package app.log;

import threading.DateFormatThreadLocal;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class LogFormatter {

    /**
     * Shared with Logger. get() is cast to SimpleDateFormat, so this cache must return that type.
     */
    public static final DateFormatThreadLocal dateFormatCache = new DateFormatThreadLocal(5);

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        long time = 0;
        sb.append(time > 0 ? ((SimpleDateFormat) dateFormatCache.get()).format(new Date(time)) : "--");
        sb.append("]");
        sb.append("[");
        sb.append("DEBUG");
        sb.append("]");
        sb.append("[][]");
        sb.append("[");
        sb.append("DEFAULT");
        sb.append("]");
        sb.append("[");
        sb.append("");
        sb.append("]");
        sb.append(" ");
        // The result is always "[--][DEBUG][][][DEFAULT][] ", with a trailing space.
        return sb.toString();
    }
}
