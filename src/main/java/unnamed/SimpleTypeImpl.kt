package unnamed

/**
 * A simple type built from its parts; equal when all parts are equal.
 */
class SimpleTypeImpl(
    override val constructor: TypeConstructor,
    override val arguments: List<TypeProjection>,
    override val isMarkedNullable: Boolean,
    override val attributes: TypeAttributes
) : SimpleType() {

    override fun replaceAttributes(newAttributes: TypeAttributes): SimpleType =
        SimpleTypeImpl(constructor, arguments, isMarkedNullable, newAttributes)

    override fun makeNullableAsSpecified(newNullability: Boolean): SimpleType =
        if (newNullability == isMarkedNullable) this else SimpleTypeImpl(constructor, arguments, newNullability, attributes)

    override fun equals(other: Any?): Boolean =
        other is SimpleTypeImpl && constructor == other.constructor && arguments == other.arguments &&
            isMarkedNullable == other.isMarkedNullable

    override fun hashCode(): Int = (constructor.hashCode() * 31 + arguments.hashCode()) * 31 + isMarkedNullable.hashCode()

    override fun toString(): String =
        constructor.toString() + (if (arguments.isEmpty()) "" else arguments.joinToString(", ", "<", ">")) +
            (if (isMarkedNullable) "?" else "")
}
