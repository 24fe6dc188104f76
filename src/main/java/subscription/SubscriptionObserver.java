package subscription;

/**
 * A page that shows the subscription state and is told when it changes.
 */
public interface SubscriptionObserver {
    /**
     * Takes no arguments, so the page reads the new state itself.
     */
    void onSubscriptionChanged();
}
