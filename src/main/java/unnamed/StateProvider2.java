/*
 * Single-method contract that hands back state as an int array.
 */
package unnamed;

public interface StateProvider2 {
    int[] getState();
}
