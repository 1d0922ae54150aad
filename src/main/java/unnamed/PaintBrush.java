package unnamed;

/**
 * Brush that fills drawn text or shapes (solid color or gradient).
 */
public interface PaintBrush {
}
