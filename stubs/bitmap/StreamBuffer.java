// Stands in for Glide's internal fields of RecyclableBufferedInputStream (buf, marklimit)
package bitmap;

public class StreamBuffer {
    public byte[] buf = new byte[0];
    public int markLimit;
}
