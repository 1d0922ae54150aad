package unnamed;

/** A shape model's point or radius property. */
public class Point2 extends Dimensions {
    public Point2(Object value) {
        super(value);
    }
}
