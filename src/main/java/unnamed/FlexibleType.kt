package unnamed

/**
 * A type known only to lie between lowerBound and upperBound (e.g. a platform type, T..T?). It reads
 * as its lower bound. enhancement is the type Java nullability annotations make of it, if any.
 */
class FlexibleType(
    lowerBound: FilterDelegate,
    upperBound: FilterDelegate,
    val enhancement: KotlinType? = null
) : TypeBounds(lowerBound, upperBound) {

    override fun getKey(): TypeConstructor = lowerBound.key

    override fun getChildren(): List<Any?> = lowerBound.children

    override fun isExpanded(): Boolean = lowerBound.isExpanded

    override fun getSchema(): TypeAttributes = lowerBound.schema

    override fun getMetadata(): MemberScope = lowerBound.metadata

    override fun withOptions(resultMapper: ResultMapper): CachedEntity = refineUnwrapped(resultMapper)

    override fun refineUnwrapped(kotlinTypeRefiner: ResultMapper): UnwrappedType =
        FlexibleType(
            kotlinTypeRefiner.map(lowerBound) as FilterDelegate,
            kotlinTypeRefiner.map(upperBound) as FilterDelegate,
            enhancement?.let { kotlinTypeRefiner.map(it) }
        )

    override fun replaceAttributes(newAttributes: TypeAttributes): UnwrappedType =
        FlexibleType(lowerBound.replaceAttributesDelegate(newAttributes), upperBound.replaceAttributesDelegate(newAttributes), enhancement)

    override fun makeNullableAsSpecified(newNullability: Boolean): UnwrappedType =
        FlexibleType(
            lowerBound.withNullability(newNullability),
            upperBound.withNullability(newNullability),
            enhancement?.unwrap()?.makeNullableAsSpecified(newNullability)
        )

    override fun toString(): String = "($lowerBound..$upperBound)"
}
