/*
 * Steps through a sequence by index up to a fixed size, for subclasses that are SequenceIterator;
 * remove is not supported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.sequences.SequencesKt;

public abstract class IndexedIterator implements Iterator {
    @Override
    public final Object next() {
        SequenceIterator iterator = (SequenceIterator) this;
        int i = iterator.index;
        if (i < iterator.size) {
            iterator.index = i + 1;
            // index is advanced first, then the element at the old index is fetched by walking the
            // sequence.
            return SequencesKt.elementAt(iterator.sequence, i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
