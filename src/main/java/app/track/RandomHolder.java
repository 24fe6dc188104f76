/*
 * Holds one SecureRandom in a static field for shared use.
 */
package app.track;

import java.security.SecureRandom;

public abstract class RandomHolder {
    public static final SecureRandom RANDOM = new SecureRandom();
}
