package unnamed;

/**
 * A class declaration.
 */
public interface ContainerDescriptor extends ParameterizedClassifier, TypeConstructorOwner {
    /** The class's type with its own type parameters as arguments. */
    KotlinType getType();
}
