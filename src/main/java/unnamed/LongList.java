/*
 * Stores a repeated int64 protobuf field in a growable long array with a separate element count.
 * Reads check the index against that count, not the array length, so spare slots are never
 * visible. Adds are refused once the list is marked unmodifiable, as the shared EMPTY instance is.
 */
package unnamed;

import java.util.Arrays;

/** A repeated int64 field: the values in a long array; EMPTY is the frozen empty one that fields start with. */
public final class LongList extends ProtoListBase implements ChildDescriptorContract {
    public static final LongList EMPTY = new LongList(new long[0], 0);

    static {
        // Freezing EMPTY stops an add through one field from changing the instance every field
        // shares.
        EMPTY.modifiable = false;
    }

    public long[] values;
    private int size;

    public LongList(long[] values, int size) {
        this.values = values;
        this.size = size;
    }

    public void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return values[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void add(int index, Object element) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        if (size == values.length) {
            // Grows by about half: a full array of 4 becomes 4*3/2+1 = 7, and the +1 lets a
            // zero-length array grow to 1.
            values = Arrays.copyOf(values, size * 3 / 2 + 1);
        }
        System.arraycopy(values, index, values, index + 1, size - index);
        // The cast throws ClassCastException for a non-Long element, and unboxing throws
        // NullPointerException for null.
        values[index] = (Long) element;
        size++;
        modCount++;
    }

    /** A modifiable copy with room for capacity values. */
    @Override
    public IntList withOffset(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        // Copying to capacity zero-fills the slots past size; the kept size means only the copied
        // values count.
        return new LongList(Arrays.copyOf(values, capacity), size);
    }
}
