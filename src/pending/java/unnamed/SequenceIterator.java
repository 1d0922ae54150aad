package unnamed;

public final class SequenceIterator extends IteratorBase {

   public int index;
   public final Sequence sequence;
   public final int size;

   public SequenceIterator(Sequence sequence) {
      this.sequence = sequence;
      this.index = 0;
      // The size is read once here, so later changes to the sequence's count are not seen.
      this.size = sequence.count();
   }

   @Override
   public final boolean hasNext() {
      return this.index < this.size;
   }

}
