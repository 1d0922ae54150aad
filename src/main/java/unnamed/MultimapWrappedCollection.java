package unnamed;

/** A collection of a multimap's values for one key, seen through the multimap. */
public interface MultimapWrappedCollection {
}
