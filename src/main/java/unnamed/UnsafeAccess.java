/*
 * A thin wrapper over sun.misc.Unsafe. The concrete methods pass straight through to the held
 * instance, usually reordering arguments so the offset comes before the target object. Subclasses
 * supply the byte, boolean, float and double accessors and the raw-memory copy.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccess {
    public final Unsafe unsafe;

    public UnsafeAccess(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    /**
     * The base offset plus index times arrayIndexScale gives an element's offset; for example,
     * base 16 and scale 4 put index 3 at 28.
     */
    public final int arrayBaseOffset(Class<?> cls) {
        return this.unsafe.arrayBaseOffset(cls);
    }

    public final int arrayIndexScale(Class<?> cls) {
        return this.unsafe.arrayIndexScale(cls);
    }

    /**
     * The offset comes first and the object second, the reverse of Unsafe.getInt's order.
     */
    public final int readInt(long j, Object obj) {
        return this.unsafe.getInt(obj, j);
    }

    public final long readLong(long j, Object obj) {
        return this.unsafe.getLong(obj, j);
    }

    /**
     * The offset returned by Unsafe is discarded, so callers get nothing back.
     */
    public final void fieldOffset(Field field) {
        this.unsafe.objectFieldOffset(field);
    }

    public final Object readObject(long j, Object obj) {
        return this.unsafe.getObject(obj, j);
    }

    /**
     * The argument order here is value, offset, object, while writeLong takes object, offset,
     * value; check the order at each call site.
     */
    public final void writeInt(int i, long j, Object obj) {
        this.unsafe.putInt(obj, j, i);
    }

    public final void writeLong(Object obj, long j, long j2) {
        this.unsafe.putLong(obj, j, j2);
    }

    public final void writeObject(long j, Object obj, Object obj2) {
        this.unsafe.putObject(obj, j, obj2);
    }

    /** Writes a byte at a raw memory address. */
    public abstract void putByteRaw(long address, byte value);

    public abstract void putDoubleAt(Object target, long offset, double value);

    public abstract void putFloatAt(Object target, long offset, float value);

    public abstract void putBooleanAt(Object target, long offset, boolean value);

    /** Copies length bytes from source, starting at sourceIndex, to a raw memory address. */
    public abstract void copyBytes(byte[] source, long sourceIndex, long targetAddress, long length);

    public abstract void putByteAt(Object target, long offset, byte value);

    /**
     * The getters take the offset before the target, the reverse of the abstract put methods
     * above.
     */
    public abstract boolean getBooleanAt(long offset, Object target);

    public abstract float getFloatAt(long offset, Object target);

    public abstract double getDoubleAt(long offset, Object target);

    public abstract byte getByteAt(long offset, Object target);
}
