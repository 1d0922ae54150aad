/*
 * Represents a path segment holding only a y coordinate, with equality, hash and text form based
 * on that one float.
 */
package unnamed;

public final class VerticalTo extends PathSegment
{
    public final float y;
    
    public VerticalTo(final float y) {
        super(false, false, 3);
        this.y = y;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerticalTo)) {
            return false;
        }
        final VerticalTo verticalTo = (VerticalTo)o;
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, matching floatToIntBits in
        // hashCode.
        return Float.compare(this.y, verticalTo.y) == 0;
    }
    
    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.y);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("VerticalTo(y=");
        return ComparisonUtils.finish(sb, this.y, ')');
    }
}
