// Stands in for Glide's internal table Util.HEX_CHAR_ARRAY
package util;

public class Util {
    public static final char[] CHAR_TABLE = "0123456789abcdef".toCharArray();
}
