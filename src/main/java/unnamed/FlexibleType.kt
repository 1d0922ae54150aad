package unnamed

/**
 * A type known only to lie between lowerBound and upperBound (e.g. a platform type, T..T?).
 */
class FlexibleType(val lowerBound: SimpleType, val upperBound: SimpleType) : UnwrappedType() {
    override val constructor: TypeConstructor
        get() = lowerBound.constructor
    override val arguments: List<TypeProjection>
        get() = lowerBound.arguments
    override val isMarkedNullable: Boolean
        get() = lowerBound.isMarkedNullable
    override val attributes: TypeAttributes
        get() = lowerBound.attributes

    override fun replaceAttributes(newAttributes: TypeAttributes): UnwrappedType =
        FlexibleType(lowerBound.replaceAttributes(newAttributes), upperBound.replaceAttributes(newAttributes))

    override fun makeNullableAsSpecified(newNullability: Boolean): UnwrappedType =
        FlexibleType(lowerBound.makeNullableAsSpecified(newNullability), upperBound.makeNullableAsSpecified(newNullability))

    override fun equals(other: Any?): Boolean =
        other is FlexibleType && lowerBound == other.lowerBound && upperBound == other.upperBound

    override fun hashCode(): Int = lowerBound.hashCode() * 31 + upperBound.hashCode()

    override fun toString(): String = "($lowerBound..$upperBound)"
}
