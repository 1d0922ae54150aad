package unnamed

/**
 * The constructor of an error type: it stands for no class; kind says why the type is missing.
 */
class ErrorTypeConstructor(val kind: ErrorKind) : TypeConstructor {
    override val declarationDescriptor: ClassifierDescriptor?
        get() = null
    override val parameters: List<NamedDescriptor>
        get() = emptyList()
    override val builtIns: KotlinBuiltIns
        get() = KotlinBuiltIns.EMPTY
    override val supertypes: Collection<KotlinType>
        get() = emptyList()

    override fun isDenotable(): Boolean = false

    override fun toString(): String = "[Error type: ${kind.debugMessage}]"
}
