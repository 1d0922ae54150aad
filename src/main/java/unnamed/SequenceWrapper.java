/*
 * Wraps a Kotlin sequence lazily. Its iterator pulls from the source only when asked and holds at
 * most one looked-ahead element between hasNext and next.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.sequences.Sequence;

/**
 * The leading run of a sequence of declarations that are callables (functions, constructors):
 * it stops at the first other declaration.
 */
public final class SequenceWrapper implements Sequence {
    public final Sequence source;

    public SequenceWrapper(Sequence source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        // Each call asks source for a new iterator, so the wrapper can be iterated as often as
        // source allows.
        final Iterator from = this.source.iterator();
        return new Iterator() {
            private Object next;
            private boolean ready;
            private boolean done;

            @Override
            public boolean hasNext() {
                // Repeated hasNext calls fetch nothing while an element is buffered. Once done is
                // set, later calls never touch the source again, even if it has more elements.
                if (!this.ready && !this.done) {
                    if (from.hasNext()) {
                        Object candidate = from.next();
                        if (candidate instanceof CallableDeclaration) {
                            this.next = candidate;
                            this.ready = true;
                        } else {
                            // The first non-callable element has already been consumed from the
                            // source and is dropped, not returned.
                            this.done = true;
                        }
                    } else {
                        this.done = true;
                    }
                }
                return this.ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Clearing ready hands the buffered element over, so the next hasNext fetches a
                // fresh one.
                this.ready = false;
                return this.next;
            }
        };
    }
}
