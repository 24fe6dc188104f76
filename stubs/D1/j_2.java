// Stands in for Glide's ByteBufferRewinder under its R8 name
package D1;

import com.bumptech.glide.load.data.g;

import java.nio.ByteBuffer;

public class j_2 implements g {
    private final ByteBuffer buffer;
    public final int kind;

    public j_2(ByteBuffer buffer, int kind) {
        this.buffer = buffer;
        this.kind = kind;
    }

    @Override
    public Object rewindAndGet() {
        buffer.position(0);
        return buffer;
    }

    @Override
    public void cleanup() {
    }
}
