// Stands in for kotlin's internal hex tables and helpers that its inlined toHexString calls.
package text;

public final class HexTables {
    /** For each byte value: its two hex digits, the first in the high 8 bits. */
    public static final int[] LOWER_DIGITS = table("0123456789abcdef");
    public static final int[] UPPER_DIGITS = table("0123456789ABCDEF");

    private static int[] table(String digits) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            table[i] = digits.charAt(i >> 4) << 8 | digits.charAt(i & 15);
        }
        return table;
    }

    public static int bufferSize(long size) {
        if (size < 0 || size > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("The resulting string length is too big: " + size);
        }
        return (int) size;
    }

    public static int appendString(String text, char[] out, int index) {
        text.getChars(0, text.length(), out, index);
        return index + text.length();
    }

    public static int appendByte(byte[] bytes, int i, int[] table, char[] out, int index) {
        int digits = table[bytes[i] & 0xff];
        out[index] = (char) (digits >> 8);
        out[index + 1] = (char) (digits & 0xff);
        return index + 2;
    }
}
