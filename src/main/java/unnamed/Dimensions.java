package unnamed;

/** A shape model property (a position or a size). */
public class Dimensions extends AnimatableValue {
    public Dimensions(Object value) {
        super(value);
    }
}
