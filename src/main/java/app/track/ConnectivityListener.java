package app.track;

/**
 * Woken by NetworkReceiver when a network becomes available.
 */
public interface ConnectivityListener {
    /**
     * Called once per connectivity broadcast, so repeated calls in a row must be harmless.
     */
    void scheduleIfIdle();
}
