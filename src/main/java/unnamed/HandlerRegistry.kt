package unnamed

import kotlinx.coroutines.CompletionHandler

/** Completion handlers registered on a job, called when it completes. */
class HandlerRegistry {
    @JvmField val handlers: MutableList<CompletionHandler> = ArrayList()
}
