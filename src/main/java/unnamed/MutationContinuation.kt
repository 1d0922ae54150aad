package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Calls [block] on [owner] as a [Mutation] with priority [type]. A running
 * mutation of equal or lower priority is canceled. If the running mutation has
 * a higher priority, a [CancellationException] is thrown instead.
 *
 * @param type The priority of this mutation.
 * @param owner The receiver that [block] is called on.
 * @param block The code to mutate something.
 */
suspend fun <T, R> MutatorMutex.mutate(
  type: MutatePriority,
  owner: T,
  block: suspend T.() -> R
): R = coroutineScope {
  // The job of this coroutineScope is what a later, higher-or-equal priority mutation cancels.
  val newMutation = Mutation(type, coroutineContext[Job]!!)
  // Retries when another mutation changes mutatorState between get and compareAndSet.
  while (true) {
    val currentMutation = mutatorState.get()
    if (currentMutation != null && newMutation.priority < currentMutation.priority) {
      throw CancellationException("Current mutation had a higher priority")
    }
    if (mutatorState.compareAndSet(currentMutation, newMutation)) {
      // Canceled only after the swap succeeds, so a lost race never cancels anything.
      currentMutation?.job?.cancel()
      break
    }
  }
  mutex.withLock {
    try {
      owner.block()
    } finally {
      // Clears only if still current, so a newer mutation that replaced this one stays.
      mutatorState.compareAndSet(newMutation, null)
    }
  }
}
