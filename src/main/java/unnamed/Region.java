/*
 * Holds a fixed rectangle as four edge coordinates with a readable toString. The constructor does
 * not check that left is at most right or that top is at most bottom.
 */
package unnamed;

/** A rectangle in pixels. */
public final class Region {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Region(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "Region(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
