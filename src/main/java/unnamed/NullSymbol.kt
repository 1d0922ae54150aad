package unnamed

/** The value a shared state flow stores for null. */
object NullSymbol {
    @JvmField
    val NULL: Any = object {
        override fun toString() = "NULL"
    }
}
