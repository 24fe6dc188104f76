/*
 * Converts bytes to lowercase hex, two digits per byte read as unsigned; {10, -1} becomes "0aff",
 * empty input gives "" and null gives null.
 */
package app.track;

import java.text.DecimalFormat;

public abstract class HexUtil {

    static {
        new DecimalFormat("####");
    }

    public static String toHex(byte[] buf) {
        if (buf == null)
            return null;
        int len = buf.length;
        StringBuffer buffer = new StringBuffer(len * 2);
        for (int i = 0; i < buf.length; i++) {
            int bNum = buf[i] & 0xff;
            if (bNum < 16) {
                buffer.append("0");
            }
            buffer.append(Integer.toString(bNum, 16));
        }
        return new String(buffer);
    }

}
