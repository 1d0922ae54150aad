package unnamed

/**
 * Makes values computed once, on first use.
 */
class LockBasedStorage private constructor(private val mode: LazyThreadSafetyMode) : StorageManager {

    /** A function giving the value of compute, computed on its first call. */
    fun <T> lazyValue(compute: () -> T): () -> T {
        val value = lazy(mode, compute)
        return { value.value }
    }

    override fun createMemoizedFunction(compute: Function1<Any?, Any?>): MemoizedLookup = MemoizedLookup(compute)

    companion object {
        /** Computes without locking, for values used by one thread. */
        @JvmField
        val NO_LOCKS = LockBasedStorage(LazyThreadSafetyMode.NONE)
    }
}
