package unnamed;

/** A node that PropertySetter writes its values to. */
public interface PropertyHost {
}
