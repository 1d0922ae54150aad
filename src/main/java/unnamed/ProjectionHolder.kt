package unnamed

/**
 * Type constructor of a captured type: its supertype is the projected type unless the projection
 * is contravariant (in T).
 */
class ProjectionHolder(val projection: TypeProjection) : TypeConstructor {
    override val declarationDescriptor: ClassifierDescriptor?
        get() = null
    override val parameters: List<NamedDescriptor>
        get() = emptyList()
    override val builtIns: KotlinBuiltIns
        get() = projection.type.builtIns
    override val supertypes: Collection<KotlinType>
        get() = if (projection.projectionKind == Variance.IN_VARIANCE) emptyList() else listOf(projection.type)

    override fun isDenotable(): Boolean = false

    override fun toString(): String = "CapturedTypeConstructor($projection)"
}
