/*
 * Decides subtyping recursively. Equal types pass, then nullability is checked. Types with the
 * same constructor compare their arguments pair by pair according to variance. Otherwise the
 * subtype's direct supertypes are searched.
 */
package unnamed

/**
 * Subtyping between types: same constructor with fitting arguments, or through a supertype, and a
 * nullable type is only a subtype of a nullable one.
 */
class TypeChecker {

    fun isSubtypeOf(subtype: KotlinType, supertype: KotlinType): Boolean {
        if (subtype == supertype) return true
        if (subtype.isMarkedNullable && !supertype.isMarkedNullable) return false
        if (subtype.constructor == supertype.constructor) {
            return subtype.arguments.size == supertype.arguments.size &&
                subtype.arguments.zip(supertype.arguments).all { (argument, bound) -> fits(argument, bound) }
        }
        // Recursion stops at a constructor with no supertypes; if none matches, any returns false.
        return subtype.constructor.supertypes.any { isSubtypeOf(it, supertype) }
    }

    private fun fits(argument: TypeProjection, bound: TypeProjection): Boolean {
        // A star bound accepts any argument, but a star argument fits only a star bound.
        if (bound.isStarProjection) return true
        if (argument.isStarProjection) return false
        // An out bound also accepts an invariant argument. For example, List<String> fits List<out
        // Any> when isSubtypeOf(String, Any) holds. For an in bound the check is reversed.
        return when (bound.projectionKind) {
            Variance.INVARIANT -> argument.projectionKind == Variance.INVARIANT && argument.type == bound.type
            Variance.OUT_VARIANCE -> argument.projectionKind != Variance.IN_VARIANCE && isSubtypeOf(argument.type, bound.type)
            Variance.IN_VARIANCE -> argument.projectionKind != Variance.OUT_VARIANCE && isSubtypeOf(bound.type, argument.type)
        }
    }

    companion object {
        @JvmField
        val DEFAULT = TypeChecker()
    }
}
