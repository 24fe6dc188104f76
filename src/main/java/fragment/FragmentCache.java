package fragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A value computed once, on first use, by its initializer (Kotlin's synchronized lazy).
 */
public final class FragmentCache implements Lazy {
    private static final Object UNSET = new Object();

    private Function0 initializer;
    /**
     * UNSET marks "not computed", so a null result still counts as computed.
     */
    private volatile Object value = UNSET;

    public FragmentCache(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object getValue() {
        // The initializer runs once under the lock, and dropping it afterwards frees whatever it
        // captured.
        if (value == UNSET) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    public Object get() {
        return getValue();
    }

    @Override
    public boolean isInitialized() {
        // value is volatile, so this reads it without taking the lock.
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(value) : "Lazy value not initialized yet.";
    }
}
