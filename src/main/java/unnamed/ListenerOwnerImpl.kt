package unnamed

/** A ListenerOwner keeping its listeners in a list. */
class ListenerOwnerImpl : ListenerOwner {
    @JvmField val listeners: MutableList<OwnerListener> = ArrayList()
}
