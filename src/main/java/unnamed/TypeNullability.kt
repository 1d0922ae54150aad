package unnamed

/**
 * Nullability changes of types.
 */
object TypeNullability {
    /** type made not-null (notNull true) or nullable (false). */
    fun withNullability(type: KotlinType, notNull: Boolean): UnwrappedType = type.unwrap().makeNullableAsSpecified(!notNull)
}
