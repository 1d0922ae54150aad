package unnamed

/** Draw scope of a drawing modifier: draws the wrapped content, and paths over it. */
interface ContentDrawScope {
    fun drawContent()

    /** Fills (style null) or strokes path with brush at alpha. */
    fun drawPath(path: DrawPath, brush: DrawBrush, alpha: Float, style: DrawStyle?)
}
