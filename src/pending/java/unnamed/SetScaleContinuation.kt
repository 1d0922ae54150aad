package unnamed

import androidx.compose.animation.core.tween
import kotlinx.coroutines.coroutineScope

suspend fun ProgressController.setScaleContinuation() = coroutineScope<Unit> {
    // Suspends until the 225 ms animation to 1f finishes or is interrupted.
    animatable.animateTo(1f, tween(225, easing = N21.c))
}
