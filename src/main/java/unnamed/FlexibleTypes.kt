package unnamed

/**
 * Building flexible types.
 */
object FlexibleTypes {
    /** The type between lowerBound and upperBound; just lowerBound when both are the same. */
    fun create(lowerBound: SimpleType, upperBound: SimpleType): UnwrappedType =
        if (lowerBound == upperBound) lowerBound else FlexibleType(lowerBound, upperBound)
}
