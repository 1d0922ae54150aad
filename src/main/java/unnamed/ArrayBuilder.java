package unnamed;

import java.util.Arrays;

/**
 * Renamed copy of the array-based builder of the immutable lists (as in Guava's
 * ImmutableCollection.ArrayBasedBuilder), written from its callers in BackgroundTask: elements are
 * added at size, after ensureCapacity; once shared, the array is copied before it grows again.
 */
public abstract class ArrayBuilder {
    public Object[] elements;
    public int size;
    /** The array was handed to a built list, so it must not be written in place any more. */
    public boolean shared;

    protected ArrayBuilder(int capacity) {
        this.elements = new Object[capacity];
    }

    /** Makes room for at least minCapacity elements: grows by half plus one, or to the next power of two that fits. */
    public void ensureCapacity(int minCapacity) {
        int length = elements.length;
        if (length < minCapacity) {
            int newLength = length + (length >> 1) + 1;
            if (newLength < minCapacity) {
                newLength = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            if (newLength < 0) {
                newLength = Integer.MAX_VALUE;
            }
            elements = Arrays.copyOf(elements, newLength);
            shared = false;
        } else if (shared) {
            elements = elements.clone();
            shared = false;
        }
    }
}
