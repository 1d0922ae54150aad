package unnamed;

/** A shape model's size property. */
public class Vector3 extends Dimensions {
    public Vector3(Object value) {
        super(value);
    }
}
