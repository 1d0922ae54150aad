package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class IndexedIterator implements Iterator {
    @Override
    public final Object next() {
        ArrayIndexIterator iterator = (ArrayIndexIterator) this;
        int i = iterator.index;
        if (i < iterator.end) {
            iterator.index = i + 1;
            return iterator.source.elementAt(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
