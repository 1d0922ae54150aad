package unnamed;

/** Index over a finished CacheStore; built after the store, for the converters it feeds. */
public class CacheIndex {
    public final CacheStore store;

    public CacheIndex(CacheStore store) {
        this.store = store;
    }
}
