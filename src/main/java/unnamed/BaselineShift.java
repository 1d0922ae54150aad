/*
 * Value type for one float multiplier. equals uses Float.compare, so NaN equals NaN and 0.0f
 * differs from -0.0f; hashCode uses the raw float bits, which keeps it consistent with equals.
 */
package unnamed;

public final class BaselineShift {
    public final float multiplier;

    public BaselineShift(float f) {
        this.multiplier = f;
    }

    public boolean equals(Object obj) {
        return (obj instanceof BaselineShift) && Float.compare(this.multiplier, ((BaselineShift) obj).multiplier) == 0;
    }

    public int hashCode() {
        return Float.floatToIntBits(this.multiplier);
    }

    public String toString() {
        return "BaselineShift(multiplier=" + this.multiplier + ")";
    }
}
