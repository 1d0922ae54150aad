package unnamed

/**
 * A captured type: stands for the unknown type behind projection (e.g. the T of out T). It has no
 * arguments and no members of its own.
 */
class ProjectionWrapper(
    val projection: TypeProjection,
    private val holder: ProjectionHolder,
    private val markedNullable: Boolean,
    private val typeAttributes: TypeAttributes
) : FilterDelegate() {

    override fun getKey(): TypeConstructor = holder

    override fun getChildren(): List<TypeProjection> = emptyList()

    override fun isExpanded(): Boolean = markedNullable

    override fun getSchema(): TypeAttributes = typeAttributes

    override fun getMetadata(): MemberScope = MemberScopes.EMPTY

    override fun withOptions(resultMapper: ResultMapper): CachedEntity = refineUnwrapped(resultMapper)

    /** The same captured type over the refined projection. */
    override fun refineUnwrapped(kotlinTypeRefiner: ResultMapper): UnwrappedType =
        ProjectionWrapper(projection.refine(kotlinTypeRefiner), holder, markedNullable, typeAttributes)

    override fun replaceAttributesDelegate(newAttributes: TypeAttributes): FilterDelegate =
        ProjectionWrapper(projection, holder, markedNullable, newAttributes)

    override fun withNullability(newNullability: Boolean): FilterDelegate =
        if (newNullability == markedNullable) this else ProjectionWrapper(projection, holder, newNullability, typeAttributes)

    override fun toString(): String = "Captured($projection)" + if (markedNullable) "?" else ""
}
