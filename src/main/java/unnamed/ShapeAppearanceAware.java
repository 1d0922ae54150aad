/*
 * Contract for objects that accept a Material ShapeAppearanceModel through a single setter.
 */
package unnamed;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface ShapeAppearanceAware {
    void setShapeAppearanceModel(ShapeAppearanceModel model);
}
