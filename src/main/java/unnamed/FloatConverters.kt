package unnamed

/** Converts animated floats to and from Vector1. */
object FloatConverters {
    @JvmField
    val FLOAT: TwoWayConverter = object : TwoWayConverter {}
}
