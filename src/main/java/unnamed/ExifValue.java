/*
 * Builds and reads single EXIF values stored as raw bytes, with a format code and a component
 * count. The create methods encode strings and arrays of 16-bit, 32-bit and rational values in the
 * byte order the caller gives. longValue and stringValue decode the bytes back, so a value must be
 * read with the same byte order it was written in. The byte width of each component comes from
 * ExifHolder.BYTES_PER_FORMAT, indexed by the format code.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** One EXIF attribute value: its format, number of components and raw bytes (in the file's byte order). */
public final class ExifValue {
    public final int format;
    public final int numberOfComponents;
    public final byte[] bytes;

    public ExifValue(int format, int numberOfComponents, byte[] bytes) {
        this.format = format;
        this.numberOfComponents = numberOfComponents;
        this.bytes = bytes;
    }

    /** An ASCII string value, NUL-terminated. */
    public static ExifValue createString(String value) {
        // The added NUL counts as a component, so "ab" gives 3 bytes and a numberOfComponents of
        // 3.
        byte[] ascii = (value + '\0').getBytes(ExifHolder.ASCII);
        return new ExifValue(2, ascii.length, ascii);
    }

    /** Unsigned 16-bit values. */
    public static ExifValue createIntArray(int[] values, ByteOrder byteOrder) {
        ByteBuffer buffer = ByteBuffer.wrap(new byte[ExifHolder.BYTES_PER_FORMAT[3] * values.length]);
        buffer.order(byteOrder);
        for (int value : values) {
            // The cast keeps only the low 16 bits, so 65535 is stored as 0xFFFF and longValue
            // reads it back as 65535 through its mask.
            buffer.putShort((short) value);
        }
        return new ExifValue(3, values.length, buffer.array());
    }

    /** Unsigned 32-bit values. */
    public static ExifValue createLongArray(long[] values, ByteOrder byteOrder) {
        ByteBuffer buffer = ByteBuffer.wrap(new byte[ExifHolder.BYTES_PER_FORMAT[4] * values.length]);
        buffer.order(byteOrder);
        for (long value : values) {
            // The same holds for 32 bits: 4294967295 is stored as 0xFFFFFFFF and is read back
            // unsigned through the 0xFFFFFFFFL mask.
            buffer.putInt((int) value);
        }
        return new ExifValue(4, values.length, buffer.array());
    }

    /** Unsigned rationals. */
    public static ExifValue createRationalArray(Rational[] values, ByteOrder byteOrder) {
        ByteBuffer buffer = ByteBuffer.wrap(new byte[ExifHolder.BYTES_PER_FORMAT[5] * values.length]);
        buffer.order(byteOrder);
        for (Rational value : values) {
            // Each rational is written as its numerator and then its denominator, each cut to its
            // low 32 bits.
            buffer.putInt((int) value.numerator);
            buffer.putInt((int) value.denominator);
        }
        return new ExifValue(5, values.length, buffer.array());
    }

    /** Number of bytes of the value. */
    public int size() {
        // The size is worked out from the format and the count, not from bytes.length.
        return ExifHolder.BYTES_PER_FORMAT[format] * numberOfComponents;
    }

    /** First component as an integer (0 if the value is not numeric or empty). */
    public long longValue(ByteOrder byteOrder) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(byteOrder);
        // Returns 0 for an empty value, or for a byte array shorter than one component, before the
        // single read below.
        if (numberOfComponents == 0 || bytes.length < ExifHolder.BYTES_PER_FORMAT[format]) {
            return 0;
        }
        switch (format) {
            case 1:
            case 7:
                return bytes[0] & 0xFF;
            case 6:
                return bytes[0];
            case 3:
                return buffer.getShort() & 0xFFFF;
            case 8:
                return buffer.getShort();
            case 4:
                return buffer.getInt() & 0xFFFFFFFFL;
            case 9:
                return buffer.getInt();
            // Rationals (5, 10), floats (11) and doubles (12) land here and give 0.
            default:
                return 0;
        }
    }

    /** The value as text: strings as they are, numbers comma-separated, rationals as n/d. */
    public String stringValue(ByteOrder byteOrder) {
        if (format == 2 || format == 7) {
            // a text starting with the EXIF character-code header "ASCII\0\0\0" is read after it
            int start = 0;
            byte[] asciiPrefix = {'A', 'S', 'C', 'I', 'I', 0, 0, 0};
            if (bytes.length >= asciiPrefix.length && java.util.Arrays.equals(java.util.Arrays.copyOf(bytes, asciiPrefix.length), asciiPrefix)) {
                start = asciiPrefix.length;
            }
            int end = start;
            // Reading stops at the first NUL, or at the end of the array if there is none, so
            // "ASCII\0\0\0Hi\0" gives "Hi".
            while (end < bytes.length && bytes[end] != 0) {
                end++;
            }
            return new String(bytes, start, end - start, ExifHolder.ASCII);
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(byteOrder);
        StringBuilder text = new StringBuilder();
        // Components are read in order, each followed by the next after a comma: format 5 holding
        // 1/2 and 3/4 gives "1/2,3/4". A format not listed in the switch adds nothing, which
        // leaves only the commas.
        for (int i = 0; i < numberOfComponents; i++) {
            if (i > 0) {
                text.append(',');
            }
            switch (format) {
                case 1:
                    text.append(buffer.get() & 0xFF);
                    break;
                case 6:
                    text.append(buffer.get());
                    break;
                case 3:
                    text.append(buffer.getShort() & 0xFFFF);
                    break;
                case 8:
                    text.append(buffer.getShort());
                    break;
                case 4:
                    text.append(buffer.getInt() & 0xFFFFFFFFL);
                    break;
                case 9:
                    text.append(buffer.getInt());
                    break;
                case 5:
                    text.append(buffer.getInt() & 0xFFFFFFFFL).append('/').append(buffer.getInt() & 0xFFFFFFFFL);
                    break;
                case 10:
                    text.append(buffer.getInt()).append('/').append(buffer.getInt());
                    break;
                case 11:
                    text.append(buffer.getFloat());
                    break;
                case 12:
                    text.append(buffer.getDouble());
                    break;
                default:
                    break;
            }
        }
        return text.toString();
    }
}
