/*
 * Encodes and decodes standard Base64 over byte arrays through two lookup tables filled once at
 * class load, and signString builds on encode. encode works on 3-byte groups and pads the tail
 * with '='; decode first drops characters outside the alphabet, then turns 4-character groups back
 * into bytes.
 */
package app.track;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import app.text.StringUtil;

public abstract class Base64Util {

    static {
        "\r\n".getBytes();
    }

    /**
     * Maps a character code to its 6-bit value, or -1 for characters outside the alphabet.
     */
    public static final byte[] DECODE_TABLE = new byte[255];

    /**
     * Maps each 6-bit value to its character, e.g. 0 to 'A', 26 to 'a', 52 to '0'.
     */
    public static final byte[] ENCODE_TABLE = new byte[64];

    static {
        int i, j;

        for (i = 0; i < 255; i++) {
            DECODE_TABLE[i] = -1;
        }

        for (i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
        for (i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }
        for (i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }

        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;
        for (i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (byte) ('A' + i);
        }
        for (i = 26, j = 0; i <= 51; i++) {
            ENCODE_TABLE[i] = (byte) ('a' + j);
            j++;
        }
        for (i = 52, j = 0; i <= 61; i++) {
            ENCODE_TABLE[i] = (byte) ('0' + j);
            j++;
        }

        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    public static byte[] encode(byte[] bytes) {
        int len = bytes.length * 8;
        // mod is 0, 8 or 16 bits left after whole 3-byte groups, and a remainder adds one
        // 4-character block: 4 bytes give n=1 and 8 output bytes.
        int mod = len % 24;
        int n = len / 24;
        byte[] tmp = null;
        if (mod != 0) {
            tmp = new byte[(n + 1) * 4];
        } else {
            tmp = new byte[n * 4];
        }
        int position = 0;
        int i = 0;
        for (i = 0; i < n; i++) {
            byte b0 = bytes[i * 3];
            byte b1 = bytes[i * 3 + 1];
            byte b2 = bytes[i * 3 + 2];
            byte t = (byte) (b1 & 0x0f);
            byte low = (byte) (b0 & 0x03);
            // >> keeps the sign, so for a negative byte the XOR clears the copied high bits: -1
            // (0xFF) >> 2 becomes 63.
            byte d0 = (byte) ((b0 & 0x80) == 0 ? b0 >> 2 : (b0 >> 2) ^ 0xc0);
            byte d1 = (byte) ((b1 & 0x80) == 0 ? b1 >> 4 : (b1 >> 4) ^ 0xf0);
            byte d2 = (byte) ((b2 & 0x80) == 0 ? b2 >> 6 : (b2 >> 6) ^ 0xfc);
            // Example: "Man" is 77, 97, 110; 19 gives 'T', 6 | 16 = 22 gives 'W', 4 | 1 = 5 gives
            // 'F', 110 & 0x3f = 46 gives 'u', so "TWFu".
            tmp[position++] = ENCODE_TABLE[d0];
            tmp[position++] = ENCODE_TABLE[d1 | (low << 4)];
            tmp[position++] = ENCODE_TABLE[(t << 2) | d2];
            tmp[position++] = ENCODE_TABLE[b2 & 0x3f];
        }
        if (mod != 0) {
            byte b0 = bytes[i * 3];
            byte d0, d1, low;
            switch (mod) {
                // One leftover byte makes two characters and two pads: "M" encodes to "TQ==".
                case 8:
                    low = (byte) (b0 & 0x03);
                    d0 = (byte) ((b0 & 0x80) == 0 ? b0 >> 2 : (b0 >> 2) ^ 0xc0);
                    tmp[position++] = ENCODE_TABLE[d0];
                    tmp[position++] = ENCODE_TABLE[low << 4];
                    tmp[position++] = '=';
                    tmp[position++] = '=';
                    break;
                case 16:
                    byte b1 = bytes[i * 3 + 1];
                    byte t = (byte) (b1 & 0x0f);
                    low = (byte) (b0 & 0x03);
                    d0 = (byte) ((b0 & 0x80) == 0 ? b0 >> 2 : (b0 >> 2) ^ 0xc0);
                    d1 = (byte) ((b1 & 0x80) == 0 ? b1 >> 4 : (b1 >> 4) ^ 0xf0);
                    tmp[position++] = ENCODE_TABLE[d0];
                    tmp[position++] = ENCODE_TABLE[d1 | (low << 4)];
                    tmp[position++] = ENCODE_TABLE[t << 2];
                    tmp[position++] = '=';
                    break;
                default:
                    break;
            }
        }
        return tmp;
    }

    public static byte[] decode(byte[] bytes) {
        byte[] tmp = new byte[bytes.length];
        int position = 0, endPos = 0;
        while (position < bytes.length) {
            // Skips bytes outside the alphabet other than '=', such as CR or LF, so wrapped input
            // decodes as one run.
            if (bytes[position] != '=' && DECODE_TABLE[bytes[position]] == -1) {
                position++;
                continue;
            }
            tmp[endPos++] = bytes[position++];
        }
        bytes = new byte[endPos];
        System.arraycopy(tmp, 0, bytes, 0, endPos);
        if (endPos == 0) {
            return new byte[0];
        }
        // n counts 4-character groups; the loop strips trailing '=' so endPos counts data
        // characters, and all-padding input gives an empty array.
        int n = bytes.length / 4;
        while (bytes[endPos - 1] == '=') {
            endPos--;
            if (endPos == 0) {
                return new byte[0];
            }
        }
        // Output size is data characters minus groups: "TWFu" gives 4 - 1 = 3 bytes, "TQ==" gives
        // 2 - 1 = 1.
        tmp = new byte[endPos - n];
        position = 0;
        endPos = 0;
        while (position < n) {
            byte b2 = bytes[position * 4 + 2];
            byte b3 = bytes[position * 4 + 3];
            byte d0 = DECODE_TABLE[bytes[position * 4]];
            byte d1 = DECODE_TABLE[bytes[position * 4 + 1]];
            if (b2 == '=' || b3 == '=') {
                if (b2 != '=') {
                    byte d2 = DECODE_TABLE[b2];
                    tmp[endPos] = (byte) ((d0 << 2) | (d1 >> 4));
                    tmp[endPos + 1] = (byte) (((d1 & 0xf) << 4) | ((d2 >> 2) & 0xf));
                } else {
                    tmp[endPos] = (byte) ((d1 >> 4) | (d0 << 2));
                }
                endPos += 3;
            } else {
                byte d2 = DECODE_TABLE[b2];
                byte d3 = DECODE_TABLE[b3];
                // Packs d0's six bits with d1's top two, d1's low four with d2's top four, then
                // d2's low two with d3.
                tmp[endPos++] = (byte) ((d0 << 2) | (d1 >> 4));
                tmp[endPos++] = (byte) (((d1 & 0xf) << 4) | ((d2 >> 2) & 0xf));
                tmp[endPos++] = (byte) ((d2 << 6) | d3);
            }
            position++;
        }
        return tmp;
    }

    /**
     * Returns Base64 of the upper-case hex SHA-1 digest of the trimmed input followed by the
     * Base64 of the input as given; the 20-byte digest gives the first 40 decoded characters.
     */
    public static String signString(String orderInfo) throws UnsupportedEncodingException {
        String content = new String(encode(orderInfo.getBytes("UTF-8")));
        String signType = "SHA";

        String sign = null;

        String signOrderInfo = orderInfo;
        signOrderInfo = signOrderInfo.trim();
        byte[] signBytes;
        try {
            signBytes = signOrderInfo.getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            signBytes = signOrderInfo.getBytes();
        }

        MessageDigest md;
        try {
            md = MessageDigest.getInstance(signType);
            sign = HexUtil.toHex(md.digest(signBytes));
        } catch (NoSuchAlgorithmException nae) {
            nae.getMessage();
        }
        String payload = StringUtil.concat(sign.toUpperCase(), content);
        return new String(encode(payload.getBytes("UTF-8")));
    }
}
