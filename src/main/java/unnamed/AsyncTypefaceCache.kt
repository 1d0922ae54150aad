package unnamed

import android.util.LruCache

/** Cache of font load results (null for a failed load): async fonts in an LRU, blocking and optional ones kept permanently. */
class AsyncTypefaceCache {
    @JvmField val lock = Any()
    @JvmField val resultCache = LruCache<MemoryKey, AsyncTypefaceResult>(16)
    @JvmField val permanentCache = HashMap<MemoryKey, AsyncTypefaceResult>()

    /** The cached result for the font, or null when it was never loaded. */
    fun find(font: FontEntry, loader: PlatformFontLoader): AsyncTypefaceResult? {
        synchronized(lock) {
            val key = MemoryKey(font)
            return resultCache.get(key) ?: permanentCache[key]
        }
    }

    /** The font's cached result, else what block loads, stored for font and loader before it is returned (resumed through ResultContinuation2). */
    suspend fun loadFont(font: FontEntry, loader: PlatformFontLoader, block: suspend () -> Any?): Any? {
        find(font, loader)?.let { return it.result }
        val result = block()
        put(this, font, loader, result)
        return result
    }

    companion object {
        /** Stores the result of loading font with loader; async fonts go to the LRU, others stay for good. */
        @JvmStatic
        fun put(cache: AsyncTypefaceCache, font: FontEntry, loader: PlatformFontLoader, result: Any?) {
            synchronized(cache.lock) {
                val key = MemoryKey(font)
                val value = AsyncTypefaceResult(result)
                if (LoadingStrategy.matches(font.loadingStrategy, 2)) {
                    cache.resultCache.put(key, value)
                } else {
                    cache.permanentCache[key] = value
                }
            }
        }
    }
}
