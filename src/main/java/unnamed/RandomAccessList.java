package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * RandomAccess tells callers that indexed access is cheap. All behaviour comes from MultimapWrappedList.
 */
public final class RandomAccessList extends MultimapWrappedList implements RandomAccess {
  public RandomAccessList(MapBasedMultimap owner, Object key, List delegate, MultimapWrappedCollection ancestor) {
    super(owner, key, delegate, ancestor);
  }
}
