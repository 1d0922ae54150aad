package unnamed

/**
 * A type that is its own final form (simple or flexible).
 */
abstract class UnwrappedType : KotlinType() {

    final override fun unwrap(): UnwrappedType = this

    abstract fun replaceAttributes(newAttributes: TypeAttributes): UnwrappedType

    abstract fun makeNullableAsSpecified(newNullability: Boolean): UnwrappedType

    /** This type as derived from origin: it takes origin's nullability. */
    fun replaceOrigin(origin: UnwrappedType): UnwrappedType =
        if (origin.isMarkedNullable == isMarkedNullable) this else makeNullableAsSpecified(origin.isMarkedNullable)
}
