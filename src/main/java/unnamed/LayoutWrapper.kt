package unnamed

/** One layer of a layout node's measure chain: the layer it wraps, and its lookahead delegate once it has one. */
class LayoutWrapper {
    @JvmField
    var wrapped: LayoutWrapper? = null

    @JvmField
    var delegate: LookaheadDelegate? = null
}
