/*
 * Immutable pair of ints; the static of method just forwards to the constructor.
 */
package unnamed;

public final class IntPair {
    public final int first;
    public final int second;

    public static IntPair of(int first, int second) {
        return new IntPair(first, second);
    }

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
