/*
 * Runs a block under a shared mutex after claiming the holder's current slot by priority: a
 * lower-priority caller is cancelled at once, while an equal or higher one cancels the held job
 * and takes the slot. Afterwards the slot is cleared only if it still holds this caller.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

public suspend fun <T> CoroutineScope.priorityMutation(i: Int, mutexHolder: MutexHolder, function0: suspend () -> T): T {
    val prioritizedEvent = PrioritizedEvent(i, this.coroutineContext[Job]!!)
    outer@ while (true) {
        val atomicReference = mutexHolder.current
        val prioritizedEvent2 = atomicReference.get()
        // Example: with a held priority of 2, a new call with priority 1 gives 1 < 2 and throws; a
        // new priority of 2 or more replaces the held job.
        if (prioritizedEvent2 != null && prioritizedEvent.priority.compareTo(prioritizedEvent2.priority) < 0) {
            throw CancellationException("Current mutation had a higher priority")
        }
        do {
            if (atomicReference.compareAndSet(prioritizedEvent2, prioritizedEvent)) {
                prioritizedEvent2?.payload?.cancel(null)
                break@outer
            }
        } while (atomicReference.get() === prioritizedEvent2)
    }
    mutexHolder.semaphore.lock(null)
    try {
        try {
            return function0()
        } finally {
            val atomicReference2 = mutexHolder.current
            // Clear the current mutation unless another one has already replaced it
            while (!atomicReference2.compareAndSet(prioritizedEvent, null) && atomicReference2.get() === prioritizedEvent) {
            }
        }
    } finally {
        mutexHolder.semaphore.unlock(null)
    }
}
