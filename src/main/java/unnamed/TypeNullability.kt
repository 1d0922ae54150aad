package unnamed

/**
 * Nullability of types.
 */
object TypeNullability {
    /** type made not-null (notNull true) or nullable (false). */
    fun withNullability(type: KotlinType, notNull: Boolean): UnwrappedType = type.unwrap().makeNullableAsSpecified(!notNull)

    /**
     * Whether the type admits null: marked nullable, flexible with a nullable upper bound, or a type
     * parameter (not definitely not-null) with a nullable upper bound.
     */
    @JvmStatic
    fun isNullable(type: KotlinType): Boolean {
        val unwrapped = type.unwrap()
        if (unwrapped.isMarkedNullable) return true
        if (unwrapped is FlexibleType && isNullable(unwrapped.upperBound)) return true
        if (unwrapped is DefinitelyNotNullType) return false
        val parameter = unwrapped.constructor.declarationDescriptor as? NamedDescriptor ?: return false
        return parameter.upperBounds.any { isNullable(it) }
    }

    /** Whether the type is a type parameter's, which a nullable type may stand for. */
    @JvmStatic
    fun mayBeNull(type: KotlinType): Boolean = type.constructor.declarationDescriptor is NamedDescriptor
}
