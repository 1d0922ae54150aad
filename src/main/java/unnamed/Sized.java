/*
 * Contract for objects that report a size.
 */
package unnamed;

public interface Sized {
    int size();
}
