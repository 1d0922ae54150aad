package unnamed

import android.content.Context
import android.widget.FrameLayout

/** View of a popup, moved to where its position provider puts it. */
class PopupLayoutView(context: Context) : FrameLayout(context) {
    private var provider: PositionProvider? = null

    fun setPositionProvider(positionProvider: PositionProvider) {
        provider = positionProvider
    }

    /** Moves the popup to the position the provider computes for its current size. */
    fun updatePosition() {
        val current = provider ?: return
        val position = current.calculatePosition(width, height)
        x = position.x.toFloat()
        y = position.y.toFloat()
    }
}
