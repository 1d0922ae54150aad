/*
 * Reads variable-length integers packed into a string, advancing one shared cursor so that
 * successive calls consume consecutive values.
 */
package unnamed;

public final class CodePointReader {
    public int position;
    public final String text;

    public CodePointReader(int i, String str) {
        this.position = i;
        this.text = str;
    }

    // Chars at or above 0xD800 carry 13 bits each and continue the value into the next char.
    public final int readCodePoint() {
        int index = this.position;
        this.position = index + 1;
        char first = this.text.charAt(index);
        // 55296 is 0xD800; a char below it is a complete value on its own.
        if (first < 55296) {
            return first;
        }
        int value = first & 8191;
        int shift = 13;
        while (true) {
            int nextIndex = this.position;
            this.position = nextIndex + 1;
            char next = this.text.charAt(nextIndex);
            if (next < 55296) {
                // The terminating char supplies the highest bits; e.g. chars 0xE005 then 0x0002
                // give 5 | (2 << 13) = 16389. A value whose last char is at or above 0xD800 runs
                // off the end, and charAt throws.
                return value | (next << shift);
            }
            value |= (next & 8191) << shift;
            shift += 13;
        }
    }

    /**
     * Starts reading at the beginning of the string.
     */
    public CodePointReader(String str) {
        this.text = str;
        this.position = 0;
    }
}
