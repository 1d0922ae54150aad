package unnamed

/** Result of a typeface lookup: a typeface at once, or an async loader whose stand-in is used until it finishes. */
sealed class TypefaceResult : ResolvedFont {
    /** Whether the result may be kept in the request cache. */
    abstract fun isCacheable(): Boolean

    /** A typeface available now. */
    class Immediate(@JvmField val value: Any, private val cacheable: Boolean) : TypefaceResult() {
        override fun isCacheable(): Boolean = cacheable

        override fun getValue(): Any = value
    }

    /** A typeface still loading; never cached, since the loader reports the final one. */
    class Async(@JvmField val loader: AsyncFontListLoader) : TypefaceResult() {
        override fun isCacheable(): Boolean = false

        override fun getValue(): Any = loader.value
    }
}
