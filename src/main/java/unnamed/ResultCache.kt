package unnamed

/** Subscriptions to results, guarded by lock. */
class ResultCache {
    @JvmField val lock = Any()
    @JvmField val subscriptions: MutableList<SubscriptionRef> = ArrayList()
}
