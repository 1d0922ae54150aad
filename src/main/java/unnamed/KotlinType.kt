package unnamed

/**
 * A Kotlin type under its Kotlin names: a constructor applied to argument projections, possibly
 * nullable, with attributes (annotations). CachedEntity is this same type under the names the
 * reflection code reads; every type is one.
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
