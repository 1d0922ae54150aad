package unnamed

/**
 * The constructor part of a type: its classifier, type parameters and direct supertypes.
 */
interface TypeConstructor {
    val declarationDescriptor: ClassifierDescriptor?
    val parameters: List<NamedDescriptor>
    val builtIns: KotlinBuiltIns
    val supertypes: Collection<KotlinType>

    /** Whether a type with this constructor can be written in source. */
    fun isDenotable(): Boolean
}
