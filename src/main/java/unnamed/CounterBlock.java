/*
 * Plain mutable holder of five long fields, all starting at zero.
 */
package unnamed;

public final class CounterBlock {
    public long    left;

    public long    right;

    public long    p0;

    public long    p1;

    public long    p2;

    public CounterBlock() {
    }
}
