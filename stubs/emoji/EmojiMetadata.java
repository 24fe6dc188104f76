// Stands in for emoji2's internal class androidx.emoji2.text.EmojiMetadata (one entry of a metadata repo).
package emoji;

import java.nio.ByteBuffer;

import app.media.ActionModeWrapper;
import compat.Table;

/**
 * Entry index of the repo's metadata list (the repo's handle).
 */
public class EmojiMetadata {
    public final ActionModeWrapper repo;
    public final int index;

    public EmojiMetadata(ActionModeWrapper repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /** The index-th table of the list's vector of tables (field 6). */
    public Table getMetadataItem() {
        MetadataList list = (MetadataList) repo.handle;
        ByteBuffer bytes = (ByteBuffer) list.buffer;
        int field = list.position + list.offset(6);
        int vector = field + bytes.getInt(field) + 4;
        int element = vector + index * 4;
        return new Table(bytes, element + bytes.getInt(element));
    }
}
