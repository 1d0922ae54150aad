package unnamed

/**
 * A classifier with type parameters, outer ones included.
 */
interface DeprecatableDescriptor : ClassifierDescriptor {
    val parameters: List<NamedDescriptor>

    /** Whether this is an expected (multiplatform header) declaration, to be replaced by its actual one. */
    fun isDeprecated(): Boolean
}
