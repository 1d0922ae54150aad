package unnamed

/**
 * Enhancement of flexible types by Java nullability annotations: an enhanced flexible type carries,
 * besides its bounds, the type the annotations make of it.
 */
object TypeEnhancements {
    /** The enhancement type carries, or null when it carries none. */
    @JvmStatic
    fun getEnhancement(type: KotlinType): KotlinType? = (type.unwrap() as? FlexibleType)?.enhancement

    /** origin carrying enhancement; origin itself when there is none or origin is not flexible. */
    @JvmStatic
    fun wrapEnhancement(origin: UnwrappedType, enhancement: KotlinType?): UnwrappedType =
        if (enhancement == null || origin !is FlexibleType) origin
        else FlexibleType(origin.lowerBound, origin.upperBound, enhancement)
}
