package unnamed

/** A collector's slot in a SlotFlow: taken by one collector at a time, under the flow's lock. */
abstract class FlowSlot {
    /** Takes the slot if it is free. */
    abstract fun allocateLocked(): Boolean

    abstract fun freeLocked()
}
