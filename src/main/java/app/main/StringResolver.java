/*
 * Decodes standard Base64 text into a String. The static block builds the 64-symbol alphabet A–Z,
 * a–z, 0–9, '+', '/' and a 128-entry reverse table in which every other ASCII code maps to -1.
 * decode uses that table to turn each group of four symbols into up to three bytes.
 */
package app.main;

public abstract class StringResolver {

    public static final char[] ALPHABET;

    public static final byte[] DECODE_TABLE;

    static {
        ALPHABET = new char[64];
        int i = 0;
        for (char upper = 'A'; upper <= 'Z'; upper = (char) (upper + 1)) {
            ALPHABET[i] = upper;
            i++;
        }
        for (char lower = 'a'; lower <= 'z'; lower = (char) (lower + 1)) {
            ALPHABET[i] = lower;
            i++;
        }
        for (char digit = '0'; digit <= '9'; digit = (char) (digit + 1)) {
            ALPHABET[i] = digit;
            i++;
        }
        ALPHABET[i] = '+';
        ALPHABET[i + 1] = '/';
        // Only ASCII codes index this table, which is why decode rejects chars above 127 before
        // any lookup.
        DECODE_TABLE = new byte[128];
        for (int j = 0; j < DECODE_TABLE.length; j++) {
            DECODE_TABLE[j] = -1;
        }
        for (int j = 0; j < 64; j++) {
            DECODE_TABLE[ALPHABET[j]] = (byte) j;
        }
    }

    // Decodes a Base64 string into text using the platform charset
    public static String decode(String str) {
        char third;
        char fourth;
        char[] chars = str.toCharArray();
        int length = chars.length;
        // The length is checked before padding is stripped, so unpadded input whose length isn't a
        // multiple of 4 is rejected. Empty input passes and yields an empty string, and null input
        // throws NullPointerException at toCharArray.
        if (length % 4 != 0) {
            throw new IllegalArgumentException("Length of Base64 encoded input string is not a multiple of 4.");
        }
        while (length > 0 && chars[length - 1] == '=') {
            length--;
        }
        // Each symbol carries 6 bits. For example, a 12-char input ending in "==" has length 10
        // and outLength 30/4 = 7 bytes.
        int outLength = (length * 3) / 4;
        byte[] out = new byte[outLength];
        int inPos = 0;
        int outPos = 0;
        while (inPos < length) {
            char first = chars[inPos];
            int thirdPos = inPos + 2;
            char second = chars[inPos + 1];
            if (thirdPos < length) {
                inPos += 3;
                third = chars[thirdPos];
            } else {
                // A missing third or fourth symbol decodes as 'A', which is zero bits. The
                // outLength checks below then drop the bytes it would produce.
                third = 'A';
                inPos = thirdPos;
            }
            if (inPos < length) {
                fourth = chars[inPos];
                inPos++;
            } else {
                fourth = 'A';
            }
            if (first > 127 || second > 127 || third > 127 || fourth > 127) {
                throw new IllegalArgumentException("Illegal character in Base64 encoded data.");
            }
            byte b1 = DECODE_TABLE[first];
            byte b2 = DECODE_TABLE[second];
            byte b3 = DECODE_TABLE[third];
            byte b4 = DECODE_TABLE[fourth];
            // A '=' left inside the data, or any non-alphabet ASCII char, maps to -1 and is
            // rejected here.
            if (b1 < 0 || b2 < 0 || b3 < 0 || b4 < 0) {
                throw new IllegalArgumentException("Illegal character in Base64 encoded data.");
            }
            int next = outPos + 1;
            // The 24 bits of b1 to b4 are regrouped into three bytes, and the byte casts drop the
            // high bits that shift past 8.
            out[outPos] = (byte) (((b2 >>> 4) & 3) | (b1 << 2));
            if (next < outLength) {
                out[next] = (byte) (((b3 >>> 2) & 15) | (b2 << 4));
                next++;
            }
            if (next < outLength) {
                out[next] = (byte) ((b3 << 6) | b4);
                next++;
            }
            outPos = next;
        }
        return new String(out);
    }
}
