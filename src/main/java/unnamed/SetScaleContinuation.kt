/*
 * Animates the progress animatable to 1 using a fixed tween.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

suspend fun ProgressController.setScaleContinuation() = coroutineScope<Unit> {
    animatable.animateTo(1f, tweenSpec(225, easing = SharedEasingCurves.c))
}
