/*
 * Small static string helpers: a polynomial hash, a null-or-empty check, plain concatenation and
 * null-tolerant equality.
 */
package app.util;

import java.util.regex.Pattern;

public abstract class StringUtils {

    private static final Pattern MERGE_REGEX = Pattern.compile("([\t\r\n])+");

    public static final int INITIAL_VALUE = 0;

    /**
     * Computes hash = 31 * hash + char over all characters, with int overflow wrapping. For
     * example, "ab" gives 31 * 97 + 98 = 3105. A null argument throws NullPointerException.
     */
    public static int stringHash(String src) {
        int len = src.length();
        if (len <= 0)
            return 0;
        int hash = INITIAL_VALUE;
        char[] chars = src.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            hash = 31 * hash + chars[i];
        }
        return hash;
    }

    public static boolean isNullOrEmpty(String str) {
        // Returns true for both null and "".
        return str == null || str.length() <= 0;
    }

    public static String format(String prefix, String value) {
        // A null argument is concatenated as the text "null".
        return prefix + value;
    }

    public static boolean equalsTo(String first, String second) {
        // Two nulls count as equal; null and any non-null value do not.
        return java.util.Objects.equals(first, second);
    }


}
