package unnamed;

/** A shape model's bounds property. */
public class Bounds extends Dimensions {
    public Bounds(Object value) {
        super(value);
    }
}
