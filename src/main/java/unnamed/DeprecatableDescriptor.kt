package unnamed

/**
 * A classifier with type parameters, outer ones included.
 */
interface DeprecatableDescriptor : ClassifierDescriptor {
    val parameters: List<NamedDescriptor>
}
