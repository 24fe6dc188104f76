// Stands in for a TraceCompat residue the merged loader reads (trace flags)
package app.trace;

public class TraceConfig {
    public static int flags;
}
