package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccess {
    public final Unsafe unsafe;

    public UnsafeAccess(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public final int arrayBaseOffset(Class<?> cls) {
        return this.unsafe.arrayBaseOffset(cls);
    }

    public final int arrayIndexScale(Class<?> cls) {
        return this.unsafe.arrayIndexScale(cls);
    }

    public final int readInt(long j, Object obj) {
        return this.unsafe.getInt(obj, j);
    }

    public final long readLong(long j, Object obj) {
        return this.unsafe.getLong(obj, j);
    }

    public final void fieldOffset(Field field) {
        this.unsafe.objectFieldOffset(field);
    }

    public final Object readObject(long j, Object obj) {
        return this.unsafe.getObject(obj, j);
    }

    public final void writeInt(int i, long j, Object obj) {
        this.unsafe.putInt(obj, j, i);
    }

    public final void writeLong(Object obj, long j, long j2) {
        this.unsafe.putLong(obj, j, j2);
    }

    public final void writeObject(long j, Object obj, Object obj2) {
        this.unsafe.putObject(obj, j, obj2);
    }
}
