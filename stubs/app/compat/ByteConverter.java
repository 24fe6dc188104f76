// Stands in for the Alipay SDK's internal int-to-bytes helper (big-endian).
package app.compat;

public final class ByteConverter {
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
