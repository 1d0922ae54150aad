package unnamed

/**
 * A class-like declaration, what kind of class it is, and its type with its own type parameters as
 * arguments.
 */
interface ClassDescriptor : ClassifierDescriptor {
    val kind: ClassKind
    val defaultType: SimpleType
}
