// Stands in for a library completion callback run by the merged runnable
package app.tasks;

public interface CompletionHandler {
    void complete();
}
