package unnamed;

import android.graphics.Paint;

/**
 * A drawn path of a vector drawing: fill and stroke with their alphas, stroke style, and the trimmed part
 * (trimStart..trimEnd shifted by trimOffset, as fractions of the length).
 */
public final class VectorFullPath extends VectorPath {
    public ComplexColorSpec fill = new ComplexColorSpec(null, 0);
    public float fillAlpha = 1.0f;
    public ComplexColorSpec stroke = new ComplexColorSpec(null, 0);
    public float strokeAlpha = 1.0f;
    public float strokeWidth;
    public Paint.Join strokeJoin = Paint.Join.MITER;
    public Paint.Cap strokeCap = Paint.Cap.BUTT;
    public float strokeMiter = 4.0f;
    public float trimStart;
    public float trimEnd = 1.0f;
    public float trimOffset;

    public VectorFullPath() {
    }

    public VectorFullPath(VectorFullPath copy) {
        super(copy);
        this.fill = copy.fill;
        this.fillAlpha = copy.fillAlpha;
        this.stroke = copy.stroke;
        this.strokeAlpha = copy.strokeAlpha;
        this.strokeWidth = copy.strokeWidth;
        this.strokeJoin = copy.strokeJoin;
        this.strokeCap = copy.strokeCap;
        this.strokeMiter = copy.strokeMiter;
        this.trimStart = copy.trimStart;
        this.trimEnd = copy.trimEnd;
        this.trimOffset = copy.trimOffset;
    }
}
