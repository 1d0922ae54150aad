package unnamed

/**
 * Computation of a LazyType: the type of projection. kind tells which computation it is (22).
 */
class LazyTypeFactory(val kind: Int, private val projection: TypeProjection) : () -> KotlinType {
    override fun invoke(): KotlinType = projection.type
}
