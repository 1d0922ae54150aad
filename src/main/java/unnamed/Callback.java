/*
 * Callback with a single method that takes no arguments and returns nothing, so a lambda can
 * implement it.
 */
package unnamed;

public interface Callback {
    void run();
}
