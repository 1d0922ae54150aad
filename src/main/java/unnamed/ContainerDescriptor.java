package unnamed;

/**
 * A class declaration.
 */
public interface ContainerDescriptor extends ParameterizedClassifier, TypeConstructorOwner {
}
