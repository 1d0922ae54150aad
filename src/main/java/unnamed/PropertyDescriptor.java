package unnamed;

/** A property (or field) declaration. */
public interface PropertyDescriptor {
    Identifier getName();
}
