package unnamed;

import java.util.Arrays;

/** Immutable run of bytes, used for the unknown fields a lite message keeps. */
public class ByteStringLike {
    public static final ByteStringLike EMPTY = new ByteStringLike(new byte[0]);

    private final byte[] bytes;
    /** The cached hash code, 0 until computed. */
    public int hash;

    public ByteStringLike(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    /** The byte at index. */
    public byte byteAt(int index) {
        return bytes[index];
    }

    /** The byte at index, without a range check of its own. */
    public byte internalByteAt(int index) {
        return bytes[index];
    }

    /** A flat run of bytes is always balanced; ropes override this. */
    public boolean isBalanced() {
        return true;
    }

    /** The bytes of this string followed by those of other. */
    public ByteStringLike concat(ByteStringLike other) {
        if (other.size() == 0) {
            return this;
        }
        if (size() == 0) {
            return other;
        }
        byte[] joined = Arrays.copyOf(bytes, bytes.length + other.bytes.length);
        System.arraycopy(other.bytes, 0, joined, bytes.length, other.bytes.length);
        return new ByteStringLike(joined);
    }

    /** A copy of the bytes. */
    public byte[] toByteArray() {
        return bytes.clone();
    }
}
