package app.device2;

import app.device3.DeviceInfo;

/**
 * Reads whether the system offers vivo's identifier service ("1" when it does).
 */
public final class SystemPropertyReader {
    private SystemPropertyReader() {
    }

    public static String read() {
        // The property value is returned as is; support is signalled by "1".
        return DeviceInfo.getSystemProperty("persist.sys.identifierid.supported");
    }
}
