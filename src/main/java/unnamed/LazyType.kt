package unnamed

/**
 * A type computed on first use by computation (through storage).
 */
class LazyType(storage: LockBasedStorage, computation: () -> KotlinType) : KotlinType() {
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

    override fun toString(): String = delegate().toString()
}
