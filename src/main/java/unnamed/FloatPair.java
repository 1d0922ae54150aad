/*
 * Path segment carrying two floats, with value equality and a hash built from their bit patterns.
 */
package unnamed;

public final class FloatPair extends PathSegment {

    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        super(false, false, 3);
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatPair)) {
            return false;
        }
        FloatPair pair = (FloatPair) other;
        // Float.compare treats NaN as equal to NaN and separates 0.0 from -0.0, unlike ==.
        return Float.compare(this.first, pair.first) == 0 && Float.compare(this.second, pair.second) == 0;
    }

    public final int hashCode() {
        int hash = Float.floatToIntBits(this.first);
        // Combines bits as second + 31 * first, consistent with the compare-based equals.
        return Float.floatToIntBits(this.second) + (hash * 31);
    }

    public final String toString() {
        return "" + this.first + "" + this.second + ')';
    }
}
