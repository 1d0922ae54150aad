/*
 * Immutable path segment holding the six float coordinates of a curve, with value equality,
 * hashing and a CurveTo(...) string form.
 */
package unnamed;

public final class CubicCurveTo extends PathSegment {
    public final float x1;

    public final float y1;

    public final float x2;

    public final float y2;

    public final float x3;

    public final float y3;

    public CubicCurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(true, false, 2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CubicCurveTo)) return false;
        CubicCurveTo curve = (CubicCurveTo) other;

        float mine = this.x1;
        float theirs = curve.x1;

        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees
        // with the floatToIntBits values that hashCode uses.
        if (Float.compare(mine, theirs) != 0)
            return false;

        mine = this.y1;
        theirs = curve.y1;
        if (Float.compare(mine, theirs) != 0)
            return false;

        mine = this.x2;
        theirs = curve.x2;
        if (Float.compare(mine, theirs) != 0)
            return false;

        mine = this.y2;
        theirs = curve.y2;
        if (Float.compare(mine, theirs) != 0)
            return false;

        mine = this.x3;
        theirs = curve.x3;
        if (Float.compare(mine, theirs) != 0)
            return false;

        mine = this.y3;
        theirs = curve.y3;
        if (Float.compare(mine, theirs) != 0)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the coordinates in the order x1, y1, x2, y2, x3, y3. The bits of x1 are multiplied
        // by 31, each middle coordinate is combined through HashUtil.hashFloat with 31, and the
        // bits of y3 are added last with no multiplier.
        int result = Float.floatToIntBits(x1) * 31;
        int step = HashUtil.hashFloat(this.y1, result, 31);
        result = HashUtil.hashFloat(this.x2, step, 31);
        step = HashUtil.hashFloat(this.y2, result, 31);
        result = HashUtil.hashFloat(this.x3, step, 31);
        step = Float.floatToIntBits(this.y3);
        return result + step;
    }

    @Override
    public final String toString() {
        // The builder text ends at "y3=", and ComparisonUtils.finish receives y3 and the closing
        // parenthesis.
        return ComparisonUtils.finish(
            new StringBuilder("CurveTo(x1=").append(this.x1).append(", y1=").append(this.y1).append(", x2=").append(this.x2).append(", y2=").append(this.y2).append(", x3=").append(this.x3).append(", y3="),
            this.y3, ')');
    }
}
