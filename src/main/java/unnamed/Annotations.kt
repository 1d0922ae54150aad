package unnamed

/**
 * The annotations on a type or declaration.
 */
class Annotations(private val items: List<Any>) {

    fun isEmpty(): Boolean = items.isEmpty()

    companion object {
        @JvmField
        val EMPTY = Annotations(emptyList())
    }
}
