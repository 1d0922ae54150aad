package unnamed

import com.otaliastudios.zoom.AbsolutePoint
import com.otaliastudios.zoom.ScaledPoint

/** Builds one frame of a zoom/pan update; setting an absolute pan clears the scaled one and vice versa (done by callers). */
class ZoomUpdateBuilder {
    @JvmField var zoom: Float = Float.NaN
    @JvmField var overZoom: Boolean = false
    @JvmField var pan: AbsolutePoint? = null
    @JvmField var scaledPan: ScaledPoint? = null
    @JvmField var panRelative: Boolean = false
    @JvmField var overPan: Boolean = false
    @JvmField var pivotX: Float? = null
    @JvmField var pivotY: Float? = null
    @JvmField var notify: Boolean = false
}
