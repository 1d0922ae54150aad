/*
 * Fills a shared collection once at class load by draining Strings' iterator through a one-pass
 * sequence into a list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public abstract class IteratorCollections {
  public static final Collection values;

  static {
    Iterator iterator = Strings.createIterator();
    Intrinsics.checkNotNullParameter(iterator, "<this>");
    Sequence sequence = new IteratorSequence(3, iterator);
    // A ConstrainedOnceSequence throws on a second iteration; toList consumes it here exactly
    // once.
    values = (Collection)SequencesKt.toList(!(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence(sequence) : sequence);
  }
}
