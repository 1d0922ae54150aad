/*
 * Hands each collector a slot, growing the array when collectors fill it and reusing freed slots.
 * allocateSlot and freeSlot both lock on this, so the count and the slot array change together.
 */
package unnamed

/** Base of the shared flows: one slot per collector, made by createSlot and taken again once freed. */
abstract class SlotFlow<S : FlowSlot> {
    protected var slots: Array<S?>? = null
        private set

    private var collectors = 0

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(): Array<S?>

    protected fun allocateSlot(): S {
        synchronized(this) {
            var array = slots ?: createSlotArray().also { slots = it }
            // When the count reaches the array size, the array doubles (for example from 2 to 4),
            // so the scan below reaches a free or empty entry.
            if (collectors >= array.size) {
                array = array.copyOf(2 * array.size)
                slots = array
            }
            var index = 0
            while (true) {
                val slot = array[index] ?: createSlot().also { array[index] = it }
                index++
                if (slot.allocateLocked()) {
                    collectors++
                    return slot
                }
            }
        }
    }

    protected fun freeSlot(slot: S) {
        synchronized(this) {
            collectors--
            slot.freeLocked()
        }
    }
}
