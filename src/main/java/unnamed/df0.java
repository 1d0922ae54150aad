/*
 * Declares a single method that takes an Object and returns nothing.
 */
package unnamed;

public interface df0 {
    void c(Object value);
}
