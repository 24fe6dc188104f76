// Stands in for emoji2's internal font helpers: TypefaceCompatUtil.mmap (mapFont) and MetadataListReader.read (readMetadata)
package app.device;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import emoji.MetadataList;

public final class FontFileReader {
    private static final int META_TAG = 0x6D657461; // "meta"
    private static final int EMJI_TAG = 0x456D6A69; // "Emji"

    private FontFileReader() {
    }

    /** The font file behind uri, mapped read-only; null when it cannot be opened. */
    public static MappedByteBuffer mapFont(Context context, Uri uri) {
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream in = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = in.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** The emoji metadata flatbuffer stored in the font's "meta" table under the "Emji" tag. */
    public static MetadataList readMetadata(MappedByteBuffer font) throws IOException {
        ByteBuffer buffer = font.duplicate();
        buffer.order(ByteOrder.BIG_ENDIAN);
        buffer.position(4);
        int tableCount = buffer.getShort() & 0xffff;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        buffer.position(buffer.position() + 6);
        long metaOffset = -1;
        for (int i = 0; i < tableCount; i++) {
            int tag = buffer.getInt();
            buffer.getInt();
            long offset = buffer.getInt() & 0xffffffffL;
            buffer.getInt();
            if (tag == META_TAG) {
                metaOffset = offset;
                break;
            }
        }
        if (metaOffset != -1) {
            buffer.position((int) metaOffset + 12);
            long mapsCount = buffer.getInt() & 0xffffffffL;
            for (long i = 0; i < mapsCount; i++) {
                int tag = buffer.getInt();
                long dataOffset = buffer.getInt() & 0xffffffffL;
                buffer.getInt();
                // Only "Emji" matches here, while emoji2 also accepts the older lowercase "emji".
                if (tag == EMJI_TAG) {
                    ByteBuffer metadata = font.duplicate();
                    metadata.order(ByteOrder.LITTLE_ENDIAN);
                    int start = (int) (metaOffset + dataOffset);
                    return new MetadataList(metadata, metadata.getInt(start) + start);
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
