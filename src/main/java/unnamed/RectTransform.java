/*
 * Builds a transform from a rectangle, moving points to the rectangle's position and scaling them
 * by the same factor on both axes; the rectangle is kept in bounds.
 */
package unnamed;

import com.zenratro.math.geometry.Matrix;
import com.zenratro.math.geometry.Rectangle;
import com.zenratro.math.geometry.Vector2;

import kotlin.jvm.internal.Intrinsics;

public final class RectTransform {
    public final Rectangle bounds;
    public final Matrix transform;

    public RectTransform(Rectangle rect, double scale) {
        Intrinsics.checkNotNullParameter(rect, "rectangle");
        this.bounds = rect;
        Matrix identity = IdentityMatrixHolder.IDENTITY;
        Vector2 position = rect.getPosition();
        Intrinsics.checkNotNullParameter(position, "v");
        double x = position.getX();
        double y = position.getY();
        // Translation matrix moving the origin to the rectangle's position
        Matrix translation = identity.copyOf();
        translation.set(0, 2, x);
        translation.set(1, 2, y);
        // The translation sits in column 2, so points are used as column vectors and the rightmost
        // factor acts first. Points are scaled, then moved: with scale 2 and position (10, 5),
        // point (1, 1) maps to (12, 7).
        this.transform = identity.times(translation).times(Matrix.scale(scale, scale));
        this.transform.inverse();
    }
}
