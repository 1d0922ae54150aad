/*
 * Immutable holder of first, last and count values plus an int array. The array is stored as
 * passed, so later writes to it by the caller show through.
 */
package unnamed;

public final class LayoutResult {
    public final int first;
    public final int last;
    public final int count;
    public final int[] values;

    public LayoutResult(int i, int i2, int i3, int[] iArr) {
        this.first = i;
        this.last = i2;
        this.count = i3;
        this.values = iArr;
    }
}
