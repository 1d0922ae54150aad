/*
 * Wraps a response processor so that process waits while a frame latch is not open, then hands the
 * work to the wrapped processor. A waiting caller parks its continuation in the latch's waiter
 * list and takes it out again on cancellation. release sets the latch's opened flag to false under
 * its monitor.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

internal class SuspendLockContext(private val delegate: ResponseProcessor) : ResponseProcessor {
    override val key get() = ResponseProcessor.contextKey

    private val lock = FrameLatch(1)

    fun release() {
        synchronized(lock.monitor) { lock.opened = false }
    }

    override suspend fun process(documentImage: Function1<Any?, Any?>): Function1<Any?, Any?>? {
        // Wait until the lock is open before handing the work to the delegate
        if (!lock.isOpen()) {
            // Nothing in this class resumes the continuation; it waits for whatever drains the
            // latch's waiters, or for cancellation.
            suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(lock.monitor) {
                    (lock.waiters as MutableList<Any>).add(continuation)
                }
                continuation.invokeOnCancellation {
                    synchronized(lock.monitor) {
                        (lock.waiters as MutableList<Any>).remove(continuation)
                    }
                }
            }
        }
        return delegate.process(documentImage)
    }
}
