// Stands in for kotlin's internal HexFormat.BytesHexFormat flags that kotlin's toHexString reads.
package text;

public final class HexSpec {
    /** No line or group separators. */
    public final boolean ungrouped;
    /** No byte separator, prefix or suffix. */
    public final boolean unseparated;

    public HexSpec(boolean ungrouped, boolean unseparated) {
        this.ungrouped = ungrouped;
        this.unseparated = unseparated;
    }
}
