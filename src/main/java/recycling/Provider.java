/*
 * Gives callers access to an object's StateChecker.
 */
package recycling;

public interface Provider {
    StateChecker getStateChecker();
}
