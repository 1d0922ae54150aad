package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Functions that give an iterator over a value.
 */
public final class SequenceIterators {
    /** A sequence's own iterator. */
    public static final Function1 iteratorFunction = new Function1() {
        @Override
        public Object invoke(Object sequence) {
            return ((Sequence) sequence).iterator();
        }
    };
}
