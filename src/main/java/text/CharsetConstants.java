package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * UTF-8 under the names the compiled code reads.
 */
public final class CharsetConstants {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    /**
     * All four fields hold the same instance, so identity comparison holds between them.
     */
    public static final Charset DEFAULT_CHARSET = UTF_8;
    public static final Charset DEFAULT = UTF_8;
    public static final Charset CHARSET = UTF_8;

    private CharsetConstants() {
    }
}
