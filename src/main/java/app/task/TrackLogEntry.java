/*
 * Mutable key-value string pair whose fields start empty rather than null.
 */
package app.task;

public final class TrackLogEntry {
    public String key = "";
    public String value = "";
}
