/*
 * Runs a GatedCollectLoop in its own coroutine scope only when condition is true. Otherwise it
 * returns at once.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

public suspend fun gatedCollectJob(
        condition: Boolean,
        start: ReadableState,
        interval: ReadableState,
        useFrames: FrameConfig,
        progress: ProgressTracker,
        mode: Boolean,
        action: PointerScope
): Unit {
    if (!condition) return
    coroutineScope(GatedCollectLoop(action, start, interval, useFrames, progress, mode, null))
}
