/*
 * MapBasedMultimap whose backing map c starts as a fresh, empty HashMap.
 */
package unnamed;

import java.util.HashMap;

public final class EmptyListHolder extends MapBasedMultimap {
  public EmptyListHolder() {
    super();
    HashMap map = new HashMap();
    if (!map.isEmpty()) {
      throw new IllegalArgumentException();
    }
    this.c = map;
  }
}
