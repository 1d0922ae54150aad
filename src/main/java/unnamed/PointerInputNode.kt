package unnamed

import kotlinx.coroutines.channels.Channel

/** A layout (while laid out, layout) that receives pointer input: tap events arrive through events. */
class PointerInputNode(@JvmField var layout: LayoutHandle?) : PointerScope {
    @JvmField
    val events = Channel<TapEvent>(Channel.UNLIMITED)

    suspend fun awaitEvent(): TapEvent = events.receive()
}
