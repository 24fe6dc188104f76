/*
 * Looks up Throwable.addSuppressed(Throwable) by reflection once, while the class initialises. It
 * publishes the result through two static fields that hold the same Method, or null if no public
 * method matches.
 */
package app.reflect;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressedMethod {

    public static final Method addSuppressedMethod;
    /** The same method under the name DeviceUtils reads. */
    public static final Method method;

    static {
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        Method found = null;

        // Requires the name addSuppressed and exactly one Throwable parameter, so only that
        // one-argument public overload qualifies; the first match ends the scan.
        for (Method m : methods) {
            if (Intrinsics.areEqual(m.getName(), "addSuppressed") &&
                    Intrinsics.areEqual(m.getParameterTypes().length == 1 ?
                            m.getParameterTypes()[0] : null, Throwable.class)) {
                found = m;
                break;
            }
        }
        addSuppressedMethod = found;
        method = found;

        // the result of this lookup is not kept
        for (Method m : methods) {
            if (Intrinsics.areEqual(m.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
