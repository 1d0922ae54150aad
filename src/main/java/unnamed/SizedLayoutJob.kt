/*
 * Stores the centre of the pointer node's laid-out size in bounds as a packed offset. It then runs
 * a tap gesture loop, built from press and tap callbacks, in a coroutine scope that lasts until
 * the loop ends.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

public suspend fun sizedLayoutJob(
        bounds: MutableState,
        properties: Boolean,
        endLayoutInfo: PressTracker,
        mode: MutableState,
        start: MutableState,
        interval: MutableState,
        wrapBlock: PointerScope
): Unit {
    val scope = wrapBlock as PointerInputNode
    // With no layout the size is 0, so the centre is the origin. A size of 200 by 100 gives (100,
    // 50).
    val packedSize = scope.layout?.getPackedSize() ?: 0L

    // Centre of the measured area, width in the high and height in the low 32 bits
    val newSize = packIntPair((packedSize shr 32).toInt() / 2, (packedSize and 0xffffffffL).toInt() / 2)

    val packed = packOffset((newSize shr 32).toInt(), (newSize and 0xffffffffL).toInt())
    bounds.value = PackedOffset(packed)

    val listener = PressCallback(properties, endLayoutInfo, mode, start, null)

    val intervalStart = TapCallback(properties, interval)

    val intervalEnd = PressScope(scope)

    coroutineScope(TapGestureLoop(scope, listener, intervalStart, intervalEnd, null))
}
