package unnamed

/**
 * A type resolved against its declarations (a KotlinType).
 */
interface ResolvedType : TypeKey
