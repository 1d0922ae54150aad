package unnamed;

/**
 * Where a name is looked up from (for lookup tracking).
 */
public interface LookupLocation {
}
