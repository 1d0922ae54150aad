package unnamed

/** Removes a request from its queue when its caller is cancelled (kind tells which queue made it). */
class QueueCallback(private val queue: BringIntoViewQueue, private val kind: Int, private val request: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        queue.requests.remove(request)
    }
}
