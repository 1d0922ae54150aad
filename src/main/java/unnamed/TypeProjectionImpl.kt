package unnamed

/**
 * A type argument; built from a type parameter alone it is the star projection for it, whose type
 * is the parameter's first upper bound.
 */
class TypeProjectionImpl private constructor(
    override val type: KotlinType,
    override val projectionKind: Variance,
    override val isStarProjection: Boolean
) : TypeArgument {

    constructor(type: KotlinType, projectionKind: Variance) : this(type, projectionKind, false)

    constructor(type: KotlinType) : this(type, Variance.INVARIANT, false)

    constructor(typeParameter: NamedDescriptor) : this(typeParameter.firstUpperBound, Variance.OUT_VARIANCE, true)

    /** A star stays a star; any other projection keeps its variance over the refined type. */
    override fun refine(kotlinTypeRefiner: ResultMapper): TypeProjection =
        if (isStarProjection) this else TypeProjectionImpl(kotlinTypeRefiner.map(type), projectionKind)

    override fun equals(other: Any?): Boolean =
        other is TypeProjectionImpl && isStarProjection == other.isStarProjection &&
            projectionKind == other.projectionKind && type == other.type

    override fun hashCode(): Int = (type.hashCode() * 31 + projectionKind.hashCode()) * 31 + isStarProjection.hashCode()

    override fun toString(): String = when {
        isStarProjection -> "*"
        projectionKind == Variance.IN_VARIANCE -> "in $type"
        projectionKind == Variance.OUT_VARIANCE -> "out $type"
        else -> type.toString()
    }
}
