package unnamed;

/** A resource holding encoded bytes. */
public final class BytesResource implements ResourceHandle {
    public final byte[] bytes;

    public BytesResource(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("Bytes must not be null");
        }
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }

    /** The bytes are plain heap memory: nothing to give back. */
    @Override
    public void recycle() {
    }
}
