/*
 * Counts the bytes a Java string takes in UTF-8 without encoding it: every char starts at one
 * byte, and the extra bytes of non-ASCII chars are added on top.
 */
package unnamed;

/** UTF-8 helpers of the protobuf copy: the encoded length of a string. */
public final class Utf8 {
    private Utf8() {
    }

    /** The number of UTF-8 bytes of the string; an unpaired surrogate throws UnpairedSurrogateException. */
    public static int encodedLength(String string) {
        int utf16Length = string.length();
        int utf8Length = utf16Length;
        int i = 0;
        while (i < utf16Length && string.charAt(i) < 0x80) {
            i++;
        }
        for (; i < utf16Length; i++) {
            char c = string.charAt(i);
            if (c < 0x800) {
                // Adds 1 only for chars from 0x80 up: for 'é' (0xE9), 0x7f - 0xE9 is negative, and
                // its sign bit shifted down gives 1, so it counts 2 bytes.
                utf8Length += (0x7f - c) >>> 31;
            } else {
                utf8Length += encodedLengthGeneral(string, i);
                break;
            }
        }
        // Each char adds at least one byte, so a total below the char count means the int wrapped;
        // adding 2^32 recovers the true length.
        if (utf8Length < utf16Length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + (1L << 32)));
        }
        return utf8Length;
    }

    private static int encodedLengthGeneral(String string, int start) {
        int utf16Length = string.length();
        int utf8Length = 0;
        for (int i = start; i < utf16Length; i++) {
            char c = string.charAt(i);
            if (c < 0x800) {
                utf8Length += (0x7f - c) >>> 31;
            } else {
                // Chars from 0x800 up take 3 bytes. A surrogate pair also adds 2 here, which with
                // its two base bytes makes 4, and the i++ skips its low half.
                utf8Length += 2;
                if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE) {
                    int codePoint = Character.codePointAt(string, i);
                    if (codePoint < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                        throw new UnpairedSurrogateException(i, utf16Length);
                    }
                    i++;
                }
            }
        }
        return utf8Length;
    }
}
