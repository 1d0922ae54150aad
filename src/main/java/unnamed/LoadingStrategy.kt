package unnamed

/** Font loading strategies (0 blocking, 1 optional local, 2 async) and their comparison. */
object LoadingStrategy {
    /** Whether strategy is the strategy other. */
    @JvmStatic
    fun matches(strategy: Int, other: Int): Boolean = strategy == other
}
