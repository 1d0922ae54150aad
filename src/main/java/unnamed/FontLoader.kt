package unnamed

/** Loads typefaces for text through resolver (a FontResolver), keeping the last result that may still change in cache. */
class FontLoader(@JvmField val resolver: Any?) {
    @JvmField
    var cache: Any? = null
}
