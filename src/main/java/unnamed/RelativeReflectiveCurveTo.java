/*
 * Immutable path segment holding two relative control offsets, compared and hashed by value.
 * equals uses Float.compare on each coordinate, so NaN equals NaN and 0.0f differs from -0.0f.
 * This matches the bit-based Float.floatToIntBits values that hashCode starts from.
 */
package unnamed;

/**
 * Relative reflective cubic curve path segment.
 */
public final class RelativeReflectiveCurveTo extends PathSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super(true, false, 2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeReflectiveCurveTo)) {
            return false;
        }
        RelativeReflectiveCurveTo relativeCurveTo = (RelativeReflectiveCurveTo) other;
        // The fields are compared in declaration order, and the first one that differs returns
        // false.
        if (Float.compare(dx1, relativeCurveTo.dx1) != 0) {
            return false;
        }
        if (Float.compare(dy1, relativeCurveTo.dy1) != 0) {
            return false;
        }
        if (Float.compare(dx2, relativeCurveTo.dx2) != 0) {
            return false;
        }
        return Float.compare(dy2, relativeCurveTo.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order dx1, dy1, dx2, dy2 with multiplier 31, passing the
        // running hash to HashUtil.hashFloat at each inner step.
        return Float.floatToIntBits(dy2) + HashUtil.hashFloat(dx2, HashUtil.hashFloat(dy1, Float.floatToIntBits(dx1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
        sb.append(dx1);
        sb.append("");
        sb.append(dy1);
        sb.append("");
        sb.append(dx2);
        sb.append("");
        // dy2 and the closing ')' are handed to ComparisonUtils.finish, which ends the text.
        return ComparisonUtils.finish(sb, dy2, ')');
    }
}
