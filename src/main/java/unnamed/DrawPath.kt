package unnamed

import android.graphics.Path

/** A path to draw, backed by an Android Path. */
class DrawPath(@JvmField val path: Path)
