/*
 * Holds one thread-safe map, created with the class and shared through a static field.
 */
package app.task;

import java.util.concurrent.ConcurrentHashMap;

public abstract class TaskRegistry {
    public static final ConcurrentHashMap registry = new ConcurrentHashMap();
}
