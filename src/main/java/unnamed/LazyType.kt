/*
 * Defers a type until one of its members is read: each Kotlin-named member asks delegate for the
 * computed type and forwards to it, and each reflection-named member of CachedEntity forwards to
 * its Kotlin counterpart.
 */
package unnamed

/**
 * A type computed on first use by computation (through storage).
 */
class LazyType(private val storage: LockBasedStorage, computation: () -> KotlinType) : CachedEntity() {
    private val delegate: () -> KotlinType = storage.lazyValue(computation)

    override val constructor: TypeConstructor
        get() = delegate().constructor
    override val arguments: List<TypeProjection>
        get() = delegate().arguments
    override val isMarkedNullable: Boolean
        get() = delegate().isMarkedNullable
    override val attributes: TypeAttributes
        get() = delegate().attributes

    override fun unwrap(): UnwrappedType = delegate().unwrap()

    /**
     * Reflection names map onto Kotlin ones: key is the constructor, children the arguments,
     * expanded the nullability flag, schema the attributes, owner the unwrapped type.
     */
    override fun getKey(): TypeConstructor = constructor

    override fun getChildren(): List<TypeProjection> = arguments

    override fun isExpanded(): Boolean = isMarkedNullable

    override fun getSchema(): TypeAttributes = attributes

    override fun getOwner(): UnwrappedType = unwrap()

    override fun getMetadata(): MemberScope = unwrap().metadata

    /** A type computed on first use as the refined computed type. */
    override fun withOptions(resultMapper: ResultMapper): CachedEntity = LazyType(storage) { resultMapper.map(delegate()) }

    override fun toString(): String = delegate().toString()
}
