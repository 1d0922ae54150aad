/*
 * Sends a reset command on the owner's event stream.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

suspend fun ResetOwner.reset() = coroutineScope<Unit> {
    events.emit(ResetCommand)
}
