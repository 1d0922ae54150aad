package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** Access to sun.misc.Unsafe for the protobuf copy: array offsets. */
public final class UnsafeUtil {
    private static final Unsafe UNSAFE = loadUnsafe();
    /** Reads and writes of object fields by offset; null when Unsafe is not available. */
    public static final UnsafeAccess memory = UNSAFE == null ? null : new UnsafeMemoryAccessor(UNSAFE);

    private UnsafeUtil() {
    }

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** Whether Unsafe is available for reading and writing byte arrays. */
    public static boolean hasUnsafeArrayOperations() {
        return UNSAFE != null;
    }

    /** Offset of the first element of a byte[]; -1 when Unsafe is not available. */
    public static int byteArrayBaseOffset() {
        return UNSAFE == null ? -1 : UNSAFE.arrayBaseOffset(byte[].class);
    }

    /** Stores value in target's field at offset. */
    public static void putObject(long offset, Object target, Object value) {
        memory.writeObject(offset, target, value);
    }
}
