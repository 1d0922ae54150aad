package unnamed;

/**
 * The value of an annotation argument: a constant, an array of values, a nested annotation, a class
 * literal or an enum entry.
 */
public class ArgumentValue {
    public final Object value;

    public ArgumentValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
