package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * RandomAccess tells callers that indexed access is cheap. All behaviour comes from m11.
 */
public final class RandomAccessList extends m11 implements RandomAccess {
  public RandomAccessList(e01 owner, Object key, List delegate, a31 ancestor) {
    super(owner, key, delegate, ancestor);
  }
}
