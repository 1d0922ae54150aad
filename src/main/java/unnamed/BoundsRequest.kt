package unnamed

import kotlinx.coroutines.CancellableContinuation

/** A bring-into-view call waiting in the queue: the bounds it asks for and the caller to resume. */
class BoundsRequest(@JvmField val currentBounds: BoundsSource, @JvmField val continuation: CancellableContinuation<Unit>)
