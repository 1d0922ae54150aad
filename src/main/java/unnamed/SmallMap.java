package unnamed;

import androidx.collection.ArrayMap;

/**
 * A small map from names to the objects of a vector drawing (groups, paths, the renderer), kept in arrays.
 */
public final class SmallMap extends ArrayMap<String, Object> {
}
