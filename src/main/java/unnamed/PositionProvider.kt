package unnamed

import android.graphics.Point

/** Computes where a popup of the given size goes. */
fun interface PositionProvider {
    fun calculatePosition(popupWidth: Int, popupHeight: Int): Point
}
