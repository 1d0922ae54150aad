package unnamed

/**
 * A non-flexible type. Every one is a FilterDelegate, which holds the members of simple types.
 */
abstract class SimpleType : UnwrappedType(), ResolvedType
