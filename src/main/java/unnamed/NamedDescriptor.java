package unnamed;

/**
 * A type parameter declaration.
 */
public interface NamedDescriptor extends Expression {
}
