package unnamed

/** The semantics properties set on one node, by key. */
class SemanticsConfig : SemanticsPropertyReceiver {
    private val props = LinkedHashMap<SemanticsKey<*>, Any?>()

    fun <T> set(key: SemanticsKey<T>, value: T) {
        props[key] = value
    }
}
