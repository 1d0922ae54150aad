package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/**
 * What a press of an enabled component does: records the press with tracker (after a short delay when
 * delayPress's function says so) and keeps it in pressed until it is released or cancelled.
 */
class PressCallback(
    private val enabled: Boolean,
    private val tracker: PressTracker,
    private val pressed: MutableState,
    private val delayPress: MutableState,
    private val completion: Continuation<Unit>?
) : suspend (PressScope, PackedOffset) -> Unit {
    override suspend fun invoke(scope: PressScope, position: PackedOffset) {
        if (!enabled) {
            return
        }
        if ((delayPress.value as? () -> Boolean)?.invoke() == true) {
            delay(TAP_INDICATION_DELAY_MILLIS)
        }
        val press = PressEvent()
        tracker.emit(press)
        pressed.value = press
        if (scope.tryAwaitRelease()) {
            tracker.emit(PressGestureWrapper(press))
        }
        pressed.value = null
    }

    private companion object {
        const val TAP_INDICATION_DELAY_MILLIS = 64L
    }
}
