package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class IteratorCollections {
  public static final Collection values;

  static {
    Iterator iterator = Strings.createIterator();
    Intrinsics.checkNotNullParameter(iterator, "<this>");
    Sequence sequence = new IteratorSequence(3, iterator);
    values = (Collection)SequenceUtils.collect(!(sequence instanceof SingleUseSequence) ? new SingleUseSequence(sequence) : sequence);
  }
}
