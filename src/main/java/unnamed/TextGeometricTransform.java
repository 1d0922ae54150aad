/*
 * Immutable value pairing a horizontal scale with a horizontal skew; IDENTITY, with scale 1 and
 * skew 0, is the no-op transform.
 */
package unnamed;

public final class TextGeometricTransform {
    public final float scaleX;
    public final float skewX;
    public static final TextGeometricTransform IDENTITY;

    static {
        TextGeometricTransform textGeometricTransform = new TextGeometricTransform(1.0f, 0.0f);
        IDENTITY = textGeometricTransform;
    }

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    public final boolean equals(Object other) {
        boolean bl = true;
        if (this != other) {
            if (!(other instanceof TextGeometricTransform)) {
                return false;
            }
            // Fields are compared with !=, so a NaN field makes an instance unequal to every other
            // instance and equal only to itself through the identity check.
            if (this.scaleX != ((TextGeometricTransform)other).scaleX) {
                return false;
            }
            if (this.skewX != ((TextGeometricTransform)other).skewX) {
                return false;
            }
        }
        return bl;
    }

    public final int hashCode() {
        // The identity transform hashes to 1065353216 * 31 with int overflow, giving -1333788672.
        int n = Float.floatToIntBits(this.scaleX) * 31 + Float.floatToIntBits(this.skewX);
        return n;
    }

    public final String toString() {
        return "TextGeometricTransform(scaleX=" + this.scaleX + ", skewX=" + this.skewX + ')';
    }
}
