/*
 * A fixed simple type that holds its constructor, arguments, nullability mark, attributes and
 * member scope, each exposed through the FilterDelegate accessors. New copies differ only in
 * attributes or nullability, and refining returns the same object.
 */
package unnamed

/**
 * A simple type built from its parts; equal when all parts are equal.
 */
class SimpleTypeImpl(
    private val typeConstructor: TypeConstructor,
    private val typeArguments: List<TypeProjection>,
    private val markedNullable: Boolean,
    private val typeAttributes: TypeAttributes,
    private val memberScope: MemberScope
) : FilterDelegate() {

    override fun getKey(): TypeConstructor = typeConstructor

    override fun getChildren(): List<TypeProjection> = typeArguments

    /**
     * isExpanded returns the markedNullable flag.
     */
    override fun isExpanded(): Boolean = markedNullable

    override fun getSchema(): TypeAttributes = typeAttributes

    override fun getMetadata(): MemberScope = memberScope

    /** Built from fixed parts, it has nothing to refine. */
    override fun withOptions(resultMapper: ResultMapper): CachedEntity = this

    override fun refineUnwrapped(kotlinTypeRefiner: ResultMapper): UnwrappedType = this

    override fun replaceAttributesDelegate(newAttributes: TypeAttributes): FilterDelegate =
        SimpleTypeImpl(typeConstructor, typeArguments, markedNullable, newAttributes, memberScope)

    /**
     * Returns this unchanged when the nullability already matches, so no copy is made.
     */
    override fun withNullability(newNullability: Boolean): FilterDelegate =
        if (newNullability == markedNullable) this
        else SimpleTypeImpl(typeConstructor, typeArguments, newNullability, typeAttributes, memberScope)

    /**
     * A constructor printed as Map, with two arguments printed as A and B and marked nullable,
     * renders as Map<A, B>?.
     */
    override fun toString(): String =
        typeConstructor.toString() + (if (typeArguments.isEmpty()) "" else typeArguments.joinToString(", ", "<", ">")) +
            (if (markedNullable) "?" else "")
}
