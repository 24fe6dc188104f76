// Stands in for kotlinx-coroutines' CoroutineExceptionHandler marker as the merged class implements it
package context;

public interface ExceptionHandlerElement {
}
