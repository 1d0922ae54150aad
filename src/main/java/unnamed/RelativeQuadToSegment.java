/*
 * Path segment holding a relative dx, dy offset. The superclass receives false, true and 1, and
 * equals, hashCode and toString use only dx and dy.
 */
package unnamed;

public final class RelativeQuadToSegment extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeQuadToSegment(float dx, float dy) {
        super(false, true, 1);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof RelativeQuadToSegment)) {
            return false;
        }
        RelativeQuadToSegment other = (RelativeQuadToSegment)object;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the bit-based hashCode.
        return Float.compare(this.dx, other.dx) == 0 ? Float.compare(this.dy, other.dy) == 0 : false;
    }

    @Override
    public final int hashCode() {
        // Example: dx 1.0f and dy 0.0f give 0x3F800000 * 31 + 0, wrapping in int arithmetic.
        return Float.floatToIntBits(this.dy) + (Float.floatToIntBits(this.dx) * 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("RelativeReflectiveQuadTo(dx=");
        stringBuilder.append(this.dx);
        stringBuilder.append("");
        return ComparisonUtils.finish(stringBuilder, this.dy, ')');
    }
}
