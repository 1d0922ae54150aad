package unnamed

/**
 * A class-like declaration and what kind of class it is.
 */
interface ClassDescriptor : ClassifierDescriptor {
    val kind: ClassKind
}
