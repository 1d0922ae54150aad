package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * A sequence over an iterator it is handed (an iterator's asSequence); kind tells which of the folded
 * sequence lambdas it is (3: the iterator's own sequence).
 */
public final class IteratorSequence implements Sequence {
    public final int kind;
    public final Iterator source;

    public IteratorSequence(int kind, Iterator source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return this.source;
    }
}
