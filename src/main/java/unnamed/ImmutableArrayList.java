/*
 * Read-only list over the first length slots of a backing array, starting at offset zero, with
 * EMPTY shared for the empty case. get, size, copyInto and getLength all go by length rather than
 * the array's size.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableArrayList extends ImmutableCollectionBase {
    /**
     * Stored as passed, not copied; getArray hands out this same array.
     */
    public final transient Object[] elements;
    public final transient int length;
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(0, new Object[0]);

    public ImmutableArrayList(int length, Object[] array) {
        this.elements = array;
        this.length = length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        // Indices outside 0 to length minus one throw IndexOutOfBoundsException, even when the
        // array is longer.
        Objects.checkIndex(index, this.length);
        Object obj = this.elements[index];
        // getClass throws NullPointerException for a null slot, so get never returns null.
        obj.getClass();
        return obj;
    }

    @Override
    public final int copyInto(Object[] destination) {
        Object[] elements = this.elements;
        int count = this.length;
        // destination must hold at least length slots; the number of elements copied is returned.
        System.arraycopy(elements, 0, destination, 0, count);
        return count;
    }

    @Override
    public final Object[] getArray() {
        return this.elements;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final int getLength() {
        return this.length;
    }
}
