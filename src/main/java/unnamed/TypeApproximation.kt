package unnamed

/**
 * A substitution of types for type parameters.
 */
abstract class TypeApproximation
