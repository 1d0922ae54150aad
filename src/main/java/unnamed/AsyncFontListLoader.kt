package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads a font list's queued fonts in order off the main thread; the first that loads replaces the stand-in and is reported to onCompletion. */
class AsyncFontListLoader(
    private val fontList: List<*>,
    initialType: Any,
    private val typefaceRequest: TypefaceRequest,
    private val asyncTypefaceCache: AsyncTypefaceCache,
    private val onCompletion: (Any?) -> Any?,
    private val platformFontLoader: PlatformFontLoader
) {
    /** The typeface in use: the stand-in until a queued font loads. */
    @Volatile
    @JvmField
    var value: Any = initialType

    suspend fun load() {
        try {
            for (font in fontList) {
                val entry = font as FontEntry
                val loaded = withContext(Dispatchers.IO) {
                    runCatching { platformFontLoader.load(entry) }.getOrNull()
                }
                AsyncTypefaceCache.put(asyncTypefaceCache, entry, platformFontLoader, loaded)
                if (loaded != null) {
                    value = TypeUtils.fromAny(
                        typefaceRequest.fontSynthesis, loaded, entry, typefaceRequest.fontWeight, typefaceRequest.fontStyle
                    )
                    return
                }
            }
        } finally {
            onCompletion(TypefaceResult.Immediate(value, true))
        }
    }
}
