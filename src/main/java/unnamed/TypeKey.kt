package unnamed

/**
 * A type as TypeSystemContext handles it.
 */
interface TypeKey
