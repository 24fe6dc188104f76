// Stands in for emoji2's internal class androidx.emoji2.text.flatbuffer.MetadataList (the font's emoji metadata table).
package emoji;

import java.nio.ByteBuffer;

/**
 * A flatbuffer table: position of the table in buffer, fields found through the vtable.
 */
public class MetadataList {
    public Object buffer;
    public int position;

    public MetadataList(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** Offset of field vtableOffset from position, or 0 when the table lacks the field. */
    public int offset(int vtableOffset) {
        ByteBuffer bytes = (ByteBuffer) buffer;
        int vtable = position - bytes.getInt(position);
        return vtableOffset < bytes.getShort(vtable) ? bytes.getShort(vtable + vtableOffset) : 0;
    }
}
