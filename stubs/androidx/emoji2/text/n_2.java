// Stands in for emoji2's internal class TypefaceEmojiRasterizer (EmojiMetadata)
package androidx.emoji2.text;

import java.nio.ByteBuffer;

public class n_2 {
    /** Glyph check cache: 0 unknown, 1 no glyph, 2 has glyph. */
    public int c;
    public final Item item = new Item();

    public Item b() {
        return item;
    }

    /** The flatbuffer table of the emoji's metadata. */
    public static class Item {
        public ByteBuffer buffer = ByteBuffer.allocate(0);
        public int position;

        public int offset(int field) {
            // Always 0, so every field reads as absent.
            return 0;
        }
    }
}
