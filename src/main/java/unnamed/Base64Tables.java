package unnamed;

import java.util.Arrays;

/** Base64 decode maps, by byte: the symbol's 6-bit value, -2 for the pad '=', -1 for a byte outside the alphabet. */
public final class Base64Tables {
    public static final int[] DECODE_MAP = decodeMap("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/");
    public static final int[] URL_SAFE_DECODE_MAP = decodeMap("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");

    private static int[] decodeMap(String alphabet) {
        int[] map = new int[256];
        Arrays.fill(map, -1);
        map['='] = -2;
        for (int value = 0; value < alphabet.length(); value++) {
            map[alphabet.charAt(value)] = value;
        }
        return map;
    }
}
