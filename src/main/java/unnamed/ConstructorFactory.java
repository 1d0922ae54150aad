package unnamed;

/** Creates a new instance of a type. */
public interface ConstructorFactory {
    Object createInstance();
}
