package unnamed;

/** Model loader that loads cached data through the index of a CacheStore. */
public class CacheConverter implements Converter {
    public final CacheStore store;

    public CacheConverter(CacheStore store) {
        this.store = store;
    }
}
