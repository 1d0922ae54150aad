package unnamed;

import java.util.Arrays;

/** The growing byte array that ByteArrayCodec decodes into: bytes holds size elements, with room for more. */
public final class GrowableBytes extends Counter {
    public byte[] bytes;
    public int size;

    @Override
    public int getCount() {
        return size;
    }

    /** A copy trimmed to size. */
    @Override
    public Object getValue() {
        return Arrays.copyOf(bytes, size);
    }

    @Override
    public void setValue(int requiredSize) {
        reserve(requiredSize);
    }

    /** Grows bytes to hold at least requiredSize elements, to at least double its length. */
    public void reserve(int requiredSize) {
        if (bytes.length < requiredSize) {
            bytes = Arrays.copyOf(bytes, Math.max(requiredSize, bytes.length * 2));
        }
    }
}
