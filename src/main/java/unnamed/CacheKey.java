package unnamed;

/** Kind of a cached network file, given by its file name suffix. */
public enum CacheKey {
    JSON(".json"),
    ZIP(".zip");

    public final String suffix;

    CacheKey(String suffix) {
        this.suffix = suffix;
    }
}
