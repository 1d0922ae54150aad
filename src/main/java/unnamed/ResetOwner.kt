package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Holder of the event stream that a reset is sent through. */
class ResetOwner(val events: MutableSharedFlow<Any>)

/** The event asking listeners of ResetOwner.events to reset. */
object ResetCommand
