package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Pair of hashmaps of the same kind. Any kind other than 1 keeps insertion order.
 */
public final class HashMapPair {
    public final HashMap byKey;
    public final HashMap byValue;

    /**
     * Only kind 1 gives plain HashMaps. Every other value, including 0 and negatives, gives
     * LinkedHashMaps, and both maps are always of the same type.
     */
    public HashMapPair(int kind) {
        if (kind != 1) {
            byKey = new LinkedHashMap<>();
            byValue = new LinkedHashMap<>();
            return;
        }
        byKey = new HashMap<>();
        byValue = new HashMap<>();
    }
}
