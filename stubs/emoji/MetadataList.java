// Stands in for emoji2's internal class androidx.emoji2.text.flatbuffer.MetadataList (the font's emoji metadata table).
package emoji;

import compat.Table;

import java.nio.ByteBuffer;

/**
 * The font's metadata table: a flatbuffer table like each emoji's entry.
 */
public class MetadataList extends Table {
    public MetadataList(ByteBuffer buffer, int position) {
        super(buffer, position);
    }
}
