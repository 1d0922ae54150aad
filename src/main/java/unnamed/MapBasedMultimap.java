package unnamed;

import java.util.Map;

/** A multimap that keeps one value collection per key in a map (c). */
public abstract class MapBasedMultimap {
    public Map c;
}
