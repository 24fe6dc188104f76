package app.task;

/**
 * A check that runs once, with the arguments of the first call; later calls get the same answer.
 */
public abstract class BaseTask {
    private volatile Object cached;

    public abstract Object check(Object[] args);

    /**
     * Double-checked lock on the volatile field. A null answer is not kept, so the next call runs
     * check again with its own arguments.
     */
    public final Object get(Object... args) {
        Object value = cached;
        if (value == null) {
            synchronized (this) {
                if (cached == null) {
                    cached = check(args);
                }
                value = cached;
            }
        }
        return value;
    }

    public final Object evaluate(Object... args) {
        return get(args);
    }

    /** The answer so far: FALSE until the check has run. */
    public final Object getCached() {
        Object value = cached;
        return value == null ? Boolean.FALSE : value;
    }
}
