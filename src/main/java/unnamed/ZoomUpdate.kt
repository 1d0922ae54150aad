package unnamed

import com.otaliastudios.zoom.AbsolutePoint
import com.otaliastudios.zoom.ScaledPoint

/** An animated zoom/pan target: zoom (NaN when not zooming), absolute or scaled pan, pivot, and whether to notify listeners. */
class ZoomUpdate(
    @JvmField val zoom: Float,
    @JvmField val overZoom: Boolean,
    @JvmField val pan: AbsolutePoint?,
    @JvmField val scaledPan: ScaledPoint?,
    @JvmField val overPan: Boolean,
    @JvmField val pivotX: Float?,
    @JvmField val pivotY: Float?,
    @JvmField val notify: Boolean
)
