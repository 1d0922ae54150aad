package unnamed

/**
 * A captured type: stands for the unknown type behind projection (e.g. the T of out T).
 */
class ProjectionWrapper(
    val projection: TypeProjection,
    override val constructor: ProjectionHolder,
    override val isMarkedNullable: Boolean,
    override val attributes: TypeAttributes
) : SimpleType() {
    override val arguments: List<TypeProjection>
        get() = emptyList()

    override fun replaceAttributes(newAttributes: TypeAttributes): SimpleType =
        ProjectionWrapper(projection, constructor, isMarkedNullable, newAttributes)

    override fun makeNullableAsSpecified(newNullability: Boolean): SimpleType =
        if (newNullability == isMarkedNullable) this else ProjectionWrapper(projection, constructor, newNullability, attributes)

    override fun toString(): String = "Captured($projection)" + if (isMarkedNullable) "?" else ""
}
