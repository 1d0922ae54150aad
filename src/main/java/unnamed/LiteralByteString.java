/*
 * Byte string backed directly by the array it is given; size is that array's length and both byte
 * accessors index it. Equality is by content and is checked against any ByteStringLike.
 */
package unnamed;

public class LiteralByteString extends ByteStringLike {
    public final byte[] bytes;

    public LiteralByteString(byte[] bytes) {
        super(bytes);
        // equals treats a hash of 0 as unknown, so no hash shortcut applies until a value is
        // stored.
        this.hash = 0;
        // A null array ends in NullPointerException via throw null.
        if (bytes == null) {
            throw null;
        }
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteStringLike)) {
            return false;
        }
        if (size() != ((ByteStringLike) obj).size()) {
            return false;
        }
        // Same-size empty strings are equal without further checks.
        if (size() == 0) {
            return true;
        }
        if (obj instanceof LiteralByteString) {
            LiteralByteString literalByteString = (LiteralByteString) obj;
            // If both hashes are known and differ, the strings cannot match. Otherwise the bytes
            // are compared one by one from index 0, stopping at the first mismatch.
            int i = this.hash;
            int i2 = literalByteString.hash;
            if (i == 0 || i2 == 0 || i == i2) {
                int size = size();
                if (size > literalByteString.size()) {
                    throw new IllegalArgumentException("Length too large: " + size + size());
                } else if (size > literalByteString.size()) {
                    throw new IllegalArgumentException(StringConcat.join("Ran off end of other: 0, ", size, ", ", literalByteString.size()));
                } else {
                    byte[] thisBytes = this.bytes;
                    byte[] otherBytes = literalByteString.bytes;
                    int i3 = size + 0;
                    int i4 = 0;
                    while (true) {
                        if (i4 < i3) {
                            if (thisBytes[i4] != otherBytes[i4]) {
                                z = false;
                                break;
                            }
                            i4++;
                        } else {
                            z = true;
                            break;
                        }
                    }
                    return z;
                }
            } else {
                return false;
            }
        } else {
            // Other ByteStringLike types decide equality themselves, with this passed as the
            // argument.
            return obj.equals(this);
        }
    }

    @Override
    public byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public byte internalByteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }
}
