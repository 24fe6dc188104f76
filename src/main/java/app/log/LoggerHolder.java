/*
 * Holds the lazily created Logger. The field is volatile so other threads see the instance fully
 * built.
 */
package app.log;

public final class LoggerHolder {
    public volatile Logger instance;
}
