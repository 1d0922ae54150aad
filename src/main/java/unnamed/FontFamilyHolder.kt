package unnamed

/** Callers waiting for the next frame, guarded by lock. */
class FontFamilyHolder {
    @JvmField val lock = Any()
    @JvmField val awaiters: MutableList<Awaiter> = ArrayList()
}
