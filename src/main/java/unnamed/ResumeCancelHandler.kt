/*
 * Cancels a CancellableContinuationHandle with a cause derived from its parent job. A reusable
 * continuation in the claimed state takes the cause in place of cancelling.
 */
package unnamed

class ResumeCancelHandler(
    @JvmField val _delegate_: CancellableContinuationHandle
) : CancellationNode() {
    /**
     * A non-null argument that is not a Throwable throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        onCancellation(p1 as Throwable?)

        return Unit
    }

    override fun onCancellation(cause: Throwable?) {
        val job = getParentJob()
        val exception: Throwable = _delegate_.cancellationCauseFor(job)

        if (_delegate_.isReusable()) {
            val continuation = _delegate_.delegate as ReusableContinuation

            // try to hand the cancellation over to the reusable continuation
            postpone@ while (true) {
                val updater = ReusableContinuation.reusableStateUpdater
                val current = updater.get(continuation)
                val claimed = ContinuationSymbols.CLAIMED

                // A claimed state is swapped for the exception and nothing is cancelled here; if
                // another thread changes it first, the state is read again.
                if (current == claimed) {
                    do {
                        if (updater.compareAndSet(continuation, claimed, exception)) {
                            return
                        }
                    } while (updater.get(continuation) === claimed)
                    continue
                }
                // A stored Throwable means cancellation was already handed over, so nothing more
                // happens.
                if (current is Throwable) {
                    return
                }
                do {
                    // Any other state is cleared to null before the handle is cancelled below.
                    if (updater.compareAndSet(continuation, current, null)) {
                        break@postpone
                    }
                } while (updater.get(continuation) === current)
            }
        }

        _delegate_.cancel(exception)

        if (!_delegate_.isReusable()) {
            _delegate_.detachIfNotReusable()
        }
    }
}
