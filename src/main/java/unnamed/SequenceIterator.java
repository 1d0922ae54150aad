/*
 * Iterator over a Kotlin Sequence that tracks its position by index against a size fixed at
 * construction.
 */
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceIterator extends IndexedIterator {

   public int index;
   public final Sequence sequence;
   public final int size;

   public SequenceIterator(Sequence sequence) {
      this.sequence = sequence;
      this.index = 0;
      // Counting walks the whole sequence once, and hasNext compares against this stored total.
      this.size = SequencesKt.count(sequence);
   }

   @Override
   public final boolean hasNext() {
      return this.index < this.size;
   }

}
