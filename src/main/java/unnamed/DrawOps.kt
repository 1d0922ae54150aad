package unnamed

/** Draw calls with defaulted arguments: mask bit 4 defaults alpha to 1, bit 8 the style to fill. */
object DrawOps {
    @JvmStatic
    fun drawPath(scope: ContentDrawScope, path: DrawPath, brush: DrawBrush, alpha: Float, style: DrawStyle?, mask: Int) {
        val drawAlpha = if (mask and 4 != 0) 1.0f else alpha
        val drawStyle = if (mask and 8 != 0) null else style
        scope.drawPath(path, brush, drawAlpha, drawStyle)
    }
}
