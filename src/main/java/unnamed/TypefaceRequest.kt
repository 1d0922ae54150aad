package unnamed

/** What a typeface lookup asks for: family, weight, style (0 normal, 1 italic) and synthesis flags; a cache key. */
data class TypefaceRequest(
    val fontFamily: FontFamily?,
    val fontWeight: FontWeight,
    val fontStyle: Int,
    val fontSynthesis: Int
)
