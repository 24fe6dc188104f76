package app.log;

import java.util.List;

/**
 * The logger of the device-id code.
 */
public interface Logger2 {
    /**
     * args may be empty; how msg and args combine is left to the implementation.
     */
    void log(List tags, String msg, Object... args);
}
