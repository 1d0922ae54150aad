package unnamed

/** Key of a font's load result in an AsyncTypefaceCache. */
data class MemoryKey(val font: FontEntry)
