package unnamed

/**
 * A type that is its own final form (simple or flexible). Its Kotlin-named members read the
 * CachedEntity ones (key, children, isExpanded, schema).
 */
abstract class UnwrappedType : CachedEntity() {

    final override val constructor: TypeConstructor
        get() = key

    @Suppress("UNCHECKED_CAST")
    final override val arguments: List<TypeProjection>
        get() = children as List<TypeProjection>

    override val isMarkedNullable: Boolean
        get() = isExpanded

    final override val attributes: TypeAttributes
        get() = schema

    final override fun unwrap(): UnwrappedType = this

    final override fun getOwner(): UnwrappedType = this

    abstract fun replaceAttributes(newAttributes: TypeAttributes): UnwrappedType

    abstract fun makeNullableAsSpecified(newNullability: Boolean): UnwrappedType

    /** This type refined by the given type refiner. */
    abstract fun refineUnwrapped(kotlinTypeRefiner: ResultMapper): UnwrappedType

    /** This type as derived from origin: it takes origin's nullability. */
    fun replaceOrigin(origin: UnwrappedType): UnwrappedType =
        if (origin.isMarkedNullable == isMarkedNullable) this else makeNullableAsSpecified(origin.isMarkedNullable)
}
