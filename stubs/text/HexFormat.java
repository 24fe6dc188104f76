// Stands in for kotlin's HexFormat as its inlined toHexString reads it (fields, not getters).
package text;

public final class HexFormat {
    public static final HexFormat Default = new HexFormat(false, new HexSpec(true, true));

    public final boolean upperCase;
    public final HexSpec bytes;

    public HexFormat(boolean upperCase, HexSpec bytes) {
        this.upperCase = upperCase;
        this.bytes = bytes;
    }
}
