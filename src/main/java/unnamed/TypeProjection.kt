package unnamed

/**
 * A type argument: a type with a use-site variance, or a star.
 */
interface TypeProjection {
    val projectionKind: Variance
    val isStarProjection: Boolean
    val type: KotlinType

    /** This projection with its type refined by kotlinTypeRefiner. */
    fun refine(kotlinTypeRefiner: ResultMapper): TypeProjection
}
