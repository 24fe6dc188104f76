// Stands in for kotlinx-coroutines' CoroutineExceptionHandler.Key
package handlers;

public class HandlerKey {
    public static final HandlerKey INSTANCE = new HandlerKey();
}
