package unnamed

/**
 * A declaration that can be a type's classifier: a class or a type parameter.
 */
interface ClassifierDescriptor : Expression
