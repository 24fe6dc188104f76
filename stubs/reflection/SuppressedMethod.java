// Stands in for kotlin's internal reflective Throwable.addSuppressed lookup.
package reflection;

import java.lang.reflect.Method;

public final class SuppressedMethod {
    public static final Method method = find();

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
