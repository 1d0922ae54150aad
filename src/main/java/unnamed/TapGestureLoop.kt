package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Detects taps on node for as long as it runs: each pointer down starts onPress in pressScope, and the matching up
 * releases the press and taps (a cancelled one cancels the press instead).
 */
class TapGestureLoop(
    private val node: PointerInputNode,
    private val onPress: PressCallback,
    private val onTap: TapCallback,
    private val pressScope: PressScope,
    private val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val down = node.awaitEvent()
            if (!down.pressed) {
                continue
            }
            pressScope.reset()
            scope.launch { onPress(pressScope, down.position) }
            val up = node.awaitEvent()
            if (up.cancelled || up.pressed) {
                pressScope.cancel()
            } else {
                pressScope.release()
                onTap(up.position)
            }
        }
    }
}
