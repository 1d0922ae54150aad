package unnamed;

/**
 * A laid-out paragraph of text that paints itself on a canvas.
 */
public interface TextParagraph {

    void paint(DrawCanvas canvas, PaintBrush brush, float alpha, TextShadow shadow, TextDecorationStyle decoration, DrawStyle drawStyle, int blendMode);

    float getHeight();
}
