package unnamed

/**
 * Extra information attached to a type (its annotations).
 */
class TypeAttributes(val annotations: Annotations) {
    companion object {
        @JvmField
        val Empty = TypeAttributes(Annotations.EMPTY)
    }
}
