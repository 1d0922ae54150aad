/*
 * Presents an object array as an Iterable. Each iterator() call returns a fresh cursor that reads
 * the stored array in place from index 0 to its length, so writes to the array between steps are
 * seen.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An array seen as an Iterable (kind 0: its elements in order).
 */
public final class ArraySequence implements Iterable {
    public final int kind;
    public final Object[] array;

    public ArraySequence(int kind, Object[] array) {
        this.kind = kind;
        this.array = array;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            // Position of the next element; starts at 0 and only grows.
            private int index;

            @Override
            public boolean hasNext() {
                return this.index < ArraySequence.this.array.length;
            }

            @Override
            public Object next() {
                // Past the end, next() throws NoSuchElementException, as Iterator requires, rather
                // than an ArrayIndexOutOfBoundsException.
                if (this.index >= ArraySequence.this.array.length) {
                    throw new NoSuchElementException();
                }
                return ArraySequence.this.array[this.index++];
            }
        };
    }
}
