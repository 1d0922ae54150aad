package unnamed;

import android.graphics.Canvas;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * A material shape drawable with a cut-out rectangle (for an outlined field's label); subclasses decide
 * how drawContent keeps the shape out of the cut-out.
 */
public abstract class CutoutDrawableBase extends MaterialShapeDrawable {
    public final DrawableSpec cutoutState;

    public CutoutDrawableBase(DrawableSpec spec) {
        super(spec.shapeAppearanceModel);
        this.cutoutState = spec;
    }

    @Override
    public void draw(Canvas canvas) {
        drawContent(canvas);
    }

    /** Draws the shape itself. */
    public void drawContent(Canvas canvas) {
        super.draw(canvas);
    }
}
