package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/** A SharedStateFlow collector's slot: null while free, then SlotSymbols.NONE, PENDING or the waiting continuation. */
class StateSlot : FlowSlot() {
    @Volatile
    @JvmField
    var _state: Any? = null

    override fun allocateLocked(): Boolean {
        if (_state != null) return false
        _state = SlotSymbols.NONE
        return true
    }

    override fun freeLocked() {
        _state = null
    }

    companion object {
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            StateSlot::class.java, Any::class.java, "_state"
        ) as AtomicReferenceFieldUpdater<StateSlot, Any?>
    }
}
