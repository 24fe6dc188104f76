// Stands in for profileinstaller's ProfileInstaller.DiagnosticsCallback in the shape the merged code implements
package events;

import java.io.Serializable;

public interface Callbacks {
    void onResult(int code, Serializable data);

    void logCompressedDiagnostic();
}
