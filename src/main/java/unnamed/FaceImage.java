/*
 * An immutable face region held as four doubles, with value equality, a matching hash code and a
 * readable string form.
 */
package unnamed;

import kotlinx.serialization.Serializable;

/**
 * Region of a face on a document ("r" of PersonFace): corner x, y and size width, height.
 */
@Serializable
public final class FaceImage {
    public final double x;
    public final double y;
    public final double width;
    public final double height;

    public FaceImage(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaceImage)) {
            return false;
        }
        FaceImage other = (FaceImage) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals in line with the Double.hashCode values used below.
        return Double.compare(this.x, other.x) == 0 && Double.compare(this.y, other.y) == 0
                && Double.compare(this.width, other.width) == 0 && Double.compare(this.height, other.height) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the four fields with the multiplier 31, in the same order that equals checks
        // them.
        int result = Double.hashCode(this.x);
        result = result * 31 + Double.hashCode(this.y);
        result = result * 31 + Double.hashCode(this.width);
        return result * 31 + Double.hashCode(this.height);
    }

    @Override
    public final String toString() {
        // For example, this prints FaceImage(x=1.0, y=2.0, width=3.0, height=4.0).
        return "FaceImage(x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ')';
    }
}
