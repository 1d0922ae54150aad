/*
 * Immutable path segment holding one control point, compared and hashed by its two float
 * coordinates.
 */
package unnamed;

public final class ReflectiveQuadTo extends PathSegment {
    public final float controlX;
    public final float controlY;

    public ReflectiveQuadTo(float f, float f2) {
        super(false, true, 1);
        this.controlX = f;
        this.controlY = f2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReflectiveQuadTo)) {
            return false;
        }
        ReflectiveQuadTo reflectiveQuadTo = (ReflectiveQuadTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, agreeing with
        // the floatToIntBits values used in hashCode.
        return Float.compare(this.controlX, reflectiveQuadTo.controlX) == 0 && Float.compare(this.controlY, reflectiveQuadTo.controlY) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes 31 * bits(controlX) + bits(controlY); for (0, 1.0f) that is 0 + 1065353216.
        return Float.floatToIntBits(this.controlY) + (Float.floatToIntBits(this.controlX) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReflectiveQuadTo(x=").append(this.controlX).append("");
        return ComparisonUtils.finish(sb, this.controlY, ')');
    }
}
