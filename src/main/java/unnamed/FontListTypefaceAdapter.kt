package unnamed

import kotlinx.coroutines.CoroutineScope

/** Resolver side of font-list families: the cache of loaded fonts and the scope async loads run in. */
class FontListTypefaceAdapter(
    @JvmField val asyncTypefaceCache: AsyncTypefaceCache,
    @JvmField val asyncLoadScope: CoroutineScope
)
