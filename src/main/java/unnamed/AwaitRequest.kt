package unnamed

/**
 * Mutable holder of one value, shared with a lambda that replaces it.
 */
class AwaitRequest {
    @JvmField
    var value: Any? = null
}
