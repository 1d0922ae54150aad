package unnamed;

/** Key of a data source. */
public class SourceKey {
    /** Set once the source's data has been loaded. */
    public boolean loaded;

    /** True once the source's data has been loaded. */
    public boolean f() {
        return loaded;
    }

    /** Loads the source's data: marks it loaded. */
    public void d() {
        loaded = true;
    }
}
