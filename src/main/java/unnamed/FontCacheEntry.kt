package unnamed

/** A font result that may still change (a font loading), kept in a FontLoader's cache after the entry before it. */
class FontCacheEntry(@JvmField val result: ResolvedFont, @JvmField val previous: Any?) {
    /** The typeface to use now. */
    val value: Any
        get() = result.getValue()
}
