/*
 * Supplier of a single value through get(), with no arguments.
 */
package unnamed;

public interface ValueProvider {
    public Object get();
}
