/*
 * Holds the shared listener set and keyed error map that Logger.log checks before and after its
 * work.
 */
package app.log;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class LogRegistry {
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public static final ConcurrentHashMap errorsByKey = new ConcurrentHashMap();
}
