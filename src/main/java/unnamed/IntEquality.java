/*
 * Static helper that compares two ints with ==.
 */
package unnamed;

public abstract class IntEquality {
    public static final boolean equalInts(int a, int b) {
        return a == b;
    }
}
