package unnamed;

/** A type constructor: the classifier that a type applies arguments to. */
public interface Key {
    /** The class or type parameter this constructor stands for, or null. */
    ClassifierDescriptor getDeclarationDescriptor();
}
