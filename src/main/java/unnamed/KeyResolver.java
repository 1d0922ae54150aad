package unnamed;

/** Resolves a data source key, loading its data first when it is not loaded yet. */
public interface KeyResolver {
    Object g(SourceKey sourceKey);
}
