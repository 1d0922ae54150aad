package unnamed;

/**
 * A declaration that has a type constructor.
 */
public interface TypeConstructorOwner {
    TypeConstructorInfo getTypeConstructor();
}
