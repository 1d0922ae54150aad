package unnamed

/**
 * Questions about types asked by type approximation.
 */
object TypeSystemContext {

    fun typeConstructor(type: TypeKey): TypeConstructor = (type as KotlinType).constructor

    fun makeDefinitelyNotNull(type: TypeKey): TypeKey = TypeNullability.withNullability(type as KotlinType, true)

    /** Whether the type admits null (TypeNullability.isNullable). */
    fun isNullableType(type: TypeKey): Boolean = TypeNullability.isNullable(type as KotlinType)

    /** The type parameter a constructor stands for, or null. */
    fun typeParameterOf(constructor: TypeConstructor): NamedDescriptor? = constructor.declarationDescriptor as? NamedDescriptor

    fun upperBoundOf(typeParameter: NamedDescriptor): TypeKey = typeParameter.firstUpperBound

    /** Whether the constructor is a captured projection's, whose value is the projected type or null. */
    fun isNullableConstructor(constructor: TypeConstructor): Boolean = constructor is ProjectionHolder

    fun isFlexible(type: ResolvedType): Boolean = (type as KotlinType).unwrap() is FlexibleType

    /** Whether the type is Nothing (or Nothing?). */
    fun isNothingType(type: TypeKey): Boolean =
        (type as KotlinType).constructor.declarationDescriptor?.name?.toString() == "Nothing"

    /** The projected type behind a captured type, or null (also for a star). */
    fun getSubstitutedBase(type: TypeKey): TypeKey? =
        (type as? ProjectionWrapper)?.projection?.takeUnless { it.isStarProjection }?.type
}
