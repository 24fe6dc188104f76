package threading;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A per-thread date format of the log lines; the slot count is kept for the callers.
 */
public final class DateFormatThreadLocal extends ThreadLocal<Object> {
    public final int slots;

    public DateFormatThreadLocal(int slots) {
        this.slots = slots;
    }

    @Override
    protected Object initialValue() {
        // SimpleDateFormat is not thread-safe, hence one instance per thread. Locale.US keeps the
        // output independent of the device language.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
    }
}
