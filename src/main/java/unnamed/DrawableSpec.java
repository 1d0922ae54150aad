package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * State of a cut-out shape drawable: its shape and the rectangle cut out of its stroke (empty for none).
 */
public final class DrawableSpec {
    public final ShapeAppearanceModel shapeAppearanceModel;
    public final RectF cutoutBounds;

    public DrawableSpec(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        this.cutoutBounds = new RectF();
    }
}
