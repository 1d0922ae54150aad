package unnamed

/** The bring-into-view requests a container has still to satisfy, oldest first. */
class BringIntoViewQueue {
    @JvmField
    val requests = NodeVector<Any?>()
}
