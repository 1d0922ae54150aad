package unnamed

/**
 * A Kotlin type: a constructor applied to argument projections, possibly nullable, with
 * attributes (annotations).
 */
abstract class KotlinType : TypeKey, Annotatable {
    abstract val constructor: TypeConstructor
    abstract val arguments: List<TypeProjection>
    abstract val isMarkedNullable: Boolean
    abstract val attributes: TypeAttributes

    val annotations: Annotations
        get() = attributes.annotations

    /** The type itself with any lazy or wrapping layer taken off. */
    abstract fun unwrap(): UnwrappedType
}
