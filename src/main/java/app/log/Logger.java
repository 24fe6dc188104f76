/*
 * Provides a lazily created singleton logger. Its log method returns at once while both registry
 * collections are empty. Otherwise it reads the time and thread name, merges tags and walks the
 * message placeholders. It then throws whatever StringUtil.toThrowable returns for the listener
 * iterator or the error iterator.
 */
package app.log;

import app.text.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Logger extends BaseLogger {

    public static final LoggerHolder holder = new LoggerHolder();
    /**
     * This is double-checked locking. The volatile field in LoggerHolder lets the unlocked read
     * see a fully built Logger. The second null check inside the lock keeps two racing threads
     * from each creating one.
     */
    public static Logger2 getInstance() {
        LoggerHolder holderX = holder;
        if (holderX.instance == null) {
            synchronized (holderX) {
                if (holderX.instance == null) {
                    holderX.instance = new Logger();
                }
            }
        }
        return holderX.instance;
    }


    public final void log(List list, String str, Object... objArr) {
        // Both registries empty is the quiet case, and nothing after this line runs.
        if (LogRegistry.listeners.isEmpty() && LogRegistry.errorsByKey.isEmpty()) {
            return;
        }
        Object dateFormats = LogFormatter.dateFormatCache;
        System.currentTimeMillis();
        System.currentTimeMillis();
        Thread.currentThread().getName();
        List list2 = this.tags;
        // Extra tags go after the logger's own, so the hash-code tag stays first. A null or empty
        // list leaves only the base tags.
        if (list != null && list.size() > 0) {
            List arrayList = new ArrayList();
            arrayList.addAll(list2);
            arrayList.addAll(list);
        }
        // Walks the "{}" placeholders and stringifies the matching arguments; the result is not kept.
        try {
            if (objArr.length > 0 && str.contains("{}")) {
                int length = str.length();
                int i = 0;
                for (int i2 = 0; i2 < length; i2++) {
                    char charAt = str.charAt(i2);
                    // Past the last character a space is used, so a '{' at the very end is never
                    // read as a placeholder.
                    char charAt2 = i2 < length - 1 ? str.charAt(i2 + 1) : ' ';
                    if (charAt == '{' && charAt2 == '}') {
                        // Placeholders beyond the argument count are skipped. For example, "{} {}
                        // {}" with two arguments uses arguments 0 and 1 and leaves the third
                        // placeholder alone.
                        if (i < objArr.length) {
                            int i3 = i + 1;
                            Object obj = objArr[i];
                            if (obj != null) {
                                obj.toString();
                            }
                            i = i3;
                        }
                        // Steps over the '}' so it is not examined again. For example, "{}}"
                        // counts as one placeholder.
                        i2++;
                    }
                }
            }
        } catch (Throwable unused) {
        }
        // Listeners are checked before the error map. If any listener is present, the throw
        // happens here and the error map is not reached.
        if (!LogRegistry.listeners.isEmpty()) {
            Iterator it = LogRegistry.listeners.iterator();
            if (it.hasNext()) {
                throw StringUtil.toThrowable(it);
            }
        }
        Iterator it2 = LogRegistry.errorsByKey.values().iterator();
        if (it2.hasNext()) {
            throw StringUtil.toThrowable(it2);
        }
    }
}
