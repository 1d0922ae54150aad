package unnamed

/**
 * Building flexible types.
 */
object FlexibleTypes {
    /** The type between lowerBound and upperBound; just lowerBound when both are the same. */
    @JvmStatic
    fun create(lowerBound: FilterDelegate, upperBound: FilterDelegate): UnwrappedType =
        if (lowerBound == upperBound) lowerBound else FlexibleType(lowerBound, upperBound)

    /** The simple type that stands for type: its lower bound when it is flexible. */
    @JvmStatic
    fun lowerIfFlexible(type: KotlinType): FilterDelegate = when (val unwrapped = type.unwrap()) {
        is TypeBounds -> unwrapped.lowerBound
        else -> unwrapped as FilterDelegate
    }
}
