package unnamed;

import java.util.Vector;

/** Iterates the elements of source from a start index up to (not including) end. */
public final class ArrayIndexIterator extends IndexedIterator {
    public final Vector source;
    public int index;
    public final int end;

    public ArrayIndexIterator(Vector source, int start, int end) {
        this.source = source;
        this.index = start;
        this.end = end;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.end;
    }
}
