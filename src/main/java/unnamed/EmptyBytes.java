package unnamed;

/** The shared empty byte array, the default of bytes fields. */
public final class EmptyBytes {
    public static final byte[] value = new byte[0];
}
