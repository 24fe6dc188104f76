// Stands in for androidx.core's TraceCompat under the names the merged loader calls
package app.trace;

import androidx.core.os.TraceCompat;

public class TraceSection {
    public static void begin(String name) {
        TraceCompat.beginSection(name);
    }

    public static void end() {
        TraceCompat.endSection();
    }
}
