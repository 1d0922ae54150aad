/*
 * Checks the geometry types against small cases that can be worked out by hand. It covers matrix
 * composition and inversion, rectangle union, overlap, containment and scaling, and the mapping of
 * a viewfinder rectangle into a frame. Each expected value follows from the inputs through the
 * arithmetic noted beside it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenratro.math.geometry.Matrix;
import com.zenratro.math.geometry.Rectangle;
import com.zenratro.math.geometry.Vector2;
import com.zenratro.math.geometry.VectorSpace;

import org.junit.Test;

/** Geometry the detectors and the crop rest on: affine matrices, rectangles and the frame/viewfinder spaces. */
public class GeometryTest {

    @Test
    public void matrixInverseUndoesScaleAndTranslate() {
        // The right-hand matrix is applied first: (1,1) scaled by (2,4) gives (2,4), and
        // translating by (2,3) gives the (4,7) expected below.
        Matrix m = Matrix.translate(2.0, 3.0).times(Matrix.scale(2.0, 4.0));
        Vector2 p = new Vector2(1.0, 1.0);
        Vector2 moved = m.times(p);
        assertEquals(new Vector2(4.0, 7.0), moved);
        assertEquals(p, m.inverse().times(moved));
        // A pure scale inverts to its reciprocals: 1/2 = 0.5 and 1/4 = 0.25.
        assertEquals(Matrix.scale(0.5, 0.25), Matrix.scale(2.0, 4.0).inverse());
    }

    @Test
    public void rectangleMergeIntersectAndContainment() {
        Rectangle a = new Rectangle(0, 0, 2, 2);
        Rectangle b = new Rectangle(5, 5, 1, 1);
        // Rectangles are x, y, width, height, and merge gives the bounding box across the gap: b
        // ends at 5 + 1 = 6 on both axes, so the union is 0..6.
        assertEquals(new Rectangle(0, 0, 6, 6), a.merge(b));
        // Edges that only touch at x = 10 do not count as overlap, but a one-unit overlap from 9
        // to 10 does.
        assertFalse(new Rectangle(0, 0, 10, 10).intersects(new Rectangle(10, 0, 5, 5)));
        assertTrue(new Rectangle(0, 0, 10, 10).intersects(new Rectangle(9, 0, 5, 5)));
        Rectangle outer = new Rectangle(0, 0, 100, 100);
        Rectangle inner = new Rectangle(10, 10, 20, 20);
        assertTrue(outer.envelops(inner));
        assertTrue(inner.within(outer));
        assertFalse(outer.within(inner));
        // Scaling moves the origin as well as the size: (1,1,2,2) times 2 gives (2,2,4,4).
        assertEquals(new Rectangle(2, 2, 4, 4), new Rectangle(1, 1, 2, 2).times(Matrix.scale(2.0)));
    }

    @Test
    public void vectorSpaceCentresTheScaledViewfinderInTheFrame() {
        VectorSpace space = new VectorSpace.Builder()
                .frame(new Rectangle(0, 0, 1000, 800))
                .viewfinder(new Rectangle(0, 0, 500, 500))
                .build();
        // Viewfinder scaled by 1.6 fits the frame height; the x leftover (1000 - 800) / 2 = 100.
        Vector2 origin = space.viewfinderSpace().times(new Vector2(0.0, 0.0));
        assertEquals(new Vector2(100.0, 0.0), origin);
        Vector2 corner = space.viewfinderSpace().times(new Vector2(500.0, 500.0));
        // The far corner scales to (800, 800), and the 100 x offset moves it to (900, 800), the
        // right and bottom edges of the centred area.
        assertEquals(new Vector2(900.0, 800.0), corner);
    }
}
