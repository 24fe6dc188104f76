/*
 * Passes an uncaught exception to the platform's uncaught-exception pre-handler, found by
 * reflection, only on API levels 26 and 27. The lookup runs on the first call at those levels, and
 * its result, a Method or null, is cached in a volatile field that holds the instance itself as
 * the not-yet-looked-up marker. The element is created with HandlerKey.INSTANCE as its key.
 */
package app.threading;

import handlers.HandlerKey;

import android.os.Build;

import context.ContextElement;
import context.ExceptionHandlerElement;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtExceptionDelegate extends ContextElement implements ExceptionHandlerElement {
    // Holds "this" until the pre-handler getter has been looked up, then the Method (or null).
    private volatile Object _preHandler = this;

    public UncaughtExceptionDelegate() {
        super(HandlerKey.INSTANCE);
    }

    public final void dispatchUncaughtException(Throwable e) throws IllegalAccessException, InvocationTargetException {
        Thread.UncaughtExceptionHandler handler;
        if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 28) {
            return;
        }
        Object cached = this._preHandler;
        Method method = null;
        if (cached == this) {
            try {
                method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                // A getter that is not both public and static counts as absent, so invoke(null)
                // below is only reached for a static method.
                if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                    method = null;
                }
            } catch (Throwable ignored) {
                method = null;
            }
            this._preHandler = method;
        } else {
            method = (Method) cached;
        }
        if (method != null) {
            Object result = method.invoke(null);
            // A null or non-handler result means the exception is not passed on.
            handler = result instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) result : null;
        } else {
            handler = null;
        }
        if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), e);
        }
    }
}
