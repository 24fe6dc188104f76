package core;

import kotlin.Result;

/**
 * The boxed value of runCatching: either the value or a Result.Failure.
 */
public final class ResultHelper {
    public final Object value;

    public ResultHelper(Object value) {
        this.value = value;
    }

    public static Throwable exceptionOrNull(Object result) {
        // Anything but a Failure is a success, even null, and gives null.
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
