/*
 * Thin adapter over sun.misc.Unsafe forwarding typed reads and writes either to absolute addresses
 * or to an object plus offset. Getters take the offset before the object and swap them when
 * calling Unsafe. No bounds or type checks are made, so callers must pass valid addresses and
 * offsets.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccess {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void putByteRaw(long address, byte value) {
        // Writes to a raw native address, not into a heap object.
        this.unsafe.putByte(address, value);
    }

    @Override
    public final void putDoubleAt(Object target, long offset, double value) {
        this.unsafe.putDouble(target, offset, value);
    }

    @Override
    public final void putFloatAt(Object target, long offset, float value) {
        this.unsafe.putFloat(target, offset, value);
    }

    @Override
    public final void putBooleanAt(Object target, long offset, boolean value) {
        this.unsafe.putBoolean(target, offset, value);
    }

    @Override
    public final void copyBytes(byte[] source, long sourceIndex, long targetAddress, long length) {
        // Copies length bytes starting at source[sourceIndex] to native memory: the array base
        // offset turns the index into an Unsafe offset, and the null target makes targetAddress
        // absolute, e.g. index 4 reads from base offset plus 4.
        this.unsafe.copyMemory((Object) source, ((long) UnsafeUtil.byteArrayBaseOffset()) + sourceIndex, (Object) null, targetAddress, length);
    }

    @Override
    public final void putByteAt(Object target, long offset, byte value) {
        this.unsafe.putByte(target, offset, value);
    }

    @Override
    public final boolean getBooleanAt(long offset, Object target) {
        // Parameter order here is offset then object, the reverse of Unsafe's own signature.
        return this.unsafe.getBoolean(target, offset);
    }

    @Override
    public final float getFloatAt(long offset, Object target) {
        return this.unsafe.getFloat(target, offset);
    }

    @Override
    public final double getDoubleAt(long offset, Object target) {
        return this.unsafe.getDouble(target, offset);
    }

    @Override
    public final byte getByteAt(long offset, Object target) {
        return this.unsafe.getByte(target, offset);
    }
}
