package unnamed

/** Cache of typeface results by request, guarded by lock. */
class TypefaceRequestCache {
    @JvmField val lock = Any()
    @JvmField val results = BoundedCache(16)
}
