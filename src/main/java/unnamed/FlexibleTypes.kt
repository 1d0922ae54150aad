package unnamed

/**
 * Building flexible types.
 */
object FlexibleTypes {
    /** The type between lowerBound and upperBound; just lowerBound when both are the same. */
    @JvmStatic
    fun create(lowerBound: FilterDelegate, upperBound: FilterDelegate): UnwrappedType =
        if (lowerBound == upperBound) lowerBound else FlexibleType(lowerBound, upperBound)
}
