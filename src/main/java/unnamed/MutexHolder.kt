package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

/** Runs one mutation at a time: the one in progress, and the lock its block runs under. */
class MutexHolder {
    val current = AtomicReference<PrioritizedEvent?>(null)
    val semaphore = Mutex()
}
