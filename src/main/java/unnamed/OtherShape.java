/*
 * Builds and caches an ellipse path from an animated position and size. The constructor adds both
 * animations to the scope and listens to them. Each update marks the cache stale and invalidates
 * the drawable, and the next getPath rebuilds the path. dispatchUpdates collects type-1 trim-path
 * contents from the contents before this shape and attaches this shape to them; their trims are
 * applied to each rebuilt path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

/** Draws a ShapeSpec ellipse (kind 1): centred on its position, of its size. */
public final class OtherShape implements ShapeListener {
    public final ActionTarget drawable;
    public final ShapeSpec spec;
    public final BaseKeyframeAnimation position;
    public final BaseKeyframeAnimation size;
    public final TrimPaths trimPaths = new TrimPaths(0);
    public final Path path = new Path();
    /**
     * False after any animation update; getPath then rebuilds the path once and sets this back to
     * true.
     */
    public boolean isPathValid;

    public OtherShape(ActionTarget drawable, Scope2 scope, ShapeSpec spec) {
        this.drawable = drawable;
        this.spec = spec;
        this.position = spec.position.createAnimation();
        this.size = spec.size.createAnimation();
        scope.addAnimation(this.position);
        scope.addAnimation(this.size);
        this.position.addUpdateListener(this);
        this.size.addUpdateListener(this);
    }

    @Override
    public void onAnimationUpdate() {
        this.isPathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public Path getPath() {
        if (this.isPathValid) {
            return this.path;
        }
        // Reset before the enabled check, so a disabled shape yields an empty path rather than a
        // stale oval.
        this.path.reset();
        if (this.spec.enabled) {
            PointF center = (PointF) this.position.getValue();
            PointF size = (PointF) this.size.getValue();
            // Bounds are the centre minus and plus half the size: centre (50, 40) with size (20,
            // 10) gives left 40, top 35, right 60, bottom 45.
            this.path.addOval(new RectF(center.x - size.x / 2.0f, center.y - size.y / 2.0f, center.x + size.x / 2.0f,
                    center.y + size.y / 2.0f), Path.Direction.CW);
            this.trimPaths.apply(this.path);
        }
        this.isPathValid = true;
        return this.path;
    }

    @Override
    public void dispatchUpdates(List contentsBefore, List contentsAfter) {
        for (Object content : contentsBefore) {
            if (content instanceof TrimPathContent && ((TrimPathContent) content).type == 1) {
                this.trimPaths.paths.add((TrimPathContent) content);
                ((TrimPathContent) content).attach(this);
            }
        }
    }

    @Override
    public String getName() {
        return this.spec.name;
    }
}
