package unnamed

/**
 * Variance of a type parameter or projection: none, in or out.
 */
enum class Variance {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}
