package unnamed

/**
 * A non-flexible type.
 */
abstract class SimpleType : UnwrappedType(), ResolvedType {

    abstract override fun replaceAttributes(newAttributes: TypeAttributes): SimpleType

    abstract override fun makeNullableAsSpecified(newNullability: Boolean): SimpleType
}
