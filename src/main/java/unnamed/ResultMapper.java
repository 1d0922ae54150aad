/*
 * Abstract mapper that turns a TypeKey into a CachedEntity.
 */
package unnamed;

public abstract class ResultMapper {

    public abstract CachedEntity map(final TypeKey entry);
}
