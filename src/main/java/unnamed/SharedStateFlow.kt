/*
 * Holds one current value that any number of collectors observe, storing null as NullSymbol.NULL.
 * Writers go through updateState, which swaps the value under the object lock. It then walks the
 * collector slots, marking each one PENDING or resuming a collector suspended in it. Each collect
 * takes a slot, emits the value when it changed, and suspends in the slot until a writer touches
 * it. While a writer is notifying slots, the version is odd, and concurrent writers leave the
 * repeat notifying to that writer.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

class SharedStateFlow internal constructor(initialValue: Any?) : SlotFlow<StateSlot>(), MutableValueFlow,
    CancellableFlowMarker, ChannelFusibleFlow {
    /**
     * Even when idle, odd while slots are notified. Example: writer A turns 4 into 5; writer B
     * sees 5, sets 7 and returns; A then finds 7 ≠ 5, notifies again, and ends at 8.
     */
    private var version = 0

    @Volatile
    private var _state: Any? = initialValue

    /**
     * Returns this flow unchanged for capacity 0, 1 or -2 with DROP_OLDEST and for 0 or -3 with
     * SUSPEND; every other combination is wrapped in FusedFlowOperator.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<Any?> =
        if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST ||
            (capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND
        ) this else FusedFlowOperator(capacity, context, onBufferOverflow, this)

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        val slot = allocateSlot()
        try {
            val collectorJob = coroutineContext[Job]
            var oldState: Any? = null
            while (true) {
                val newState = stateUpdater.get(this)
                collectorJob?.ensureActive()
                // Since oldState starts null, the first pass always emits; after that, a non-null
                // oldState suppresses a state equal to it.
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NullSymbol.NULL) null else newState)
                    oldState = newState
                }
                // A pending update skips the wait
                if (StateSlot.stateUpdater.getAndSet(slot, SlotSymbols.NONE) === SlotSymbols.PENDING) {
                    continue
                }
                // Parks the continuation in the slot only while the slot holds NONE. If a writer
                // changed the slot first, it resumes at once so the loop rereads the state.
                suspendCancellableCoroutine<Unit> { continuation ->
                    while (true) {
                        if (StateSlot.stateUpdater.compareAndSet(slot, SlotSymbols.NONE, continuation)) {
                            break
                        }
                        if (StateSlot.stateUpdater.get(slot) !== SlotSymbols.NONE) {
                            continuation.resume(Unit)
                            break
                        }
                    }
                }
            }
        } finally {
            // Reached only by an exception or cancellation, since the loop never returns normally.
            freeSlot(slot)
        }
    }

    override fun createSlot() = StateSlot()

    @Suppress("NO_EXPLICIT_RETURN_TYPE_IN_API_MODE")
    public override fun resetReplayCache() {
        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
    }

    override fun createSlotArray(): Array<StateSlot?> = arrayOfNulls(2)

    @Suppress("NO_EXPLICIT_RETURN_TYPE_IN_API_MODE")
    public override fun tryEmit(value: Any?): Boolean {
        setValue(value)
        return true
    }

    override val value: Any?
        get() {
            val state = stateUpdater.get(this)
            return if (state === NullSymbol.NULL) null else state
        }

    fun compareAndSetValue(expect: Any?, update: Any?): Boolean {
        // Both sides become NullSymbol.NULL for null, so the expected state is never null and the
        // comparison in updateState always applies.
        return updateState(expect ?: NullSymbol.NULL, update ?: NullSymbol.NULL)
    }

    override suspend fun emit(value: Any?) {
        setValue(value)
    }

    private fun setValue(value: Any?) {
        // A null expected state makes updateState skip the comparison and always write.
        updateState(null, value ?: NullSymbol.NULL)
    }

    fun updateState(expectedState: Any?, newState: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<StateSlot?>?
        synchronized(this) {
            val oldState = stateUpdater.get(this)
            // Comparisons use equals, so equal values count as unchanged.
            if (expectedState != null && oldState != expectedState) return false
            if (oldState == newState) return true // Nothing to do
            stateUpdater.set(this, newState)
            curSequence = version
            if ((curSequence and 1) != 0) {
                // Another update is notifying the slots and will run once more
                version = curSequence + 2
                return true
            }
            // The now odd version claims the notifying role; the slot snapshot is taken under the
            // same lock.
            curSequence++
            version = curSequence
            curSlots = slots
        }
        while (true) {
            val slotsSnapshot = curSlots
            if (slotsSnapshot != null) {
                for (slot in slotsSnapshot) {
                    if (slot == null) continue
                    // Mark the slot pending, or wake up its waiting collector
                    while (true) {
                        val slotState = StateSlot.stateUpdater.get(slot)
                        // A null slot state, or one already PENDING, needs no change.
                        if (slotState == null || slotState === SlotSymbols.PENDING) break
                        if (slotState === SlotSymbols.NONE) {
                            if (StateSlot.stateUpdater.compareAndSet(slot, slotState, SlotSymbols.PENDING)) break
                        } else if (StateSlot.stateUpdater.compareAndSet(slot, slotState, SlotSymbols.NONE)) {
                            (slotState as Continuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            synchronized(this) {
                // An unchanged version means no writer came in meanwhile, so it becomes even and
                // notifying ends. Otherwise the loop repeats with the latest slots.
                if (version == curSequence) {
                    version = curSequence + 1
                    return true
                }
                curSlots = slots
                curSequence = version
            }
        }
    }

    companion object {
        /**
         * All reads and writes of _state outside the constructor go through this updater.
         */
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            SharedStateFlow::class.java, Any::class.java, "_state"
        ) as AtomicReferenceFieldUpdater<SharedStateFlow, Any?>
    }
}
