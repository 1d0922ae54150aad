package unnamed;

/** A type constructor: the classifier that a type applies arguments to. */
public interface Key {
}
