/*
 * Builds the outline of an animated rounded rectangle as a Path for a drawable. Three keyframe
 * animations supply the centre, the size and the corner radius. Each is registered with the scope
 * and reports updates here, which marks the cached path stale and asks the drawable to redraw.
 * getPath rebuilds the path only when it is stale, and it applies the trim path contents collected
 * by dispatchUpdates.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

/** Draws a ShapeSpec rectangle (kind 0): centred on its position, of its size, with corners rounded by its radius. */
public final class RectangleShape implements ShapeListener {
    public final ActionTarget drawable;
    public final ShapeSpec spec;
    public final BaseKeyframeAnimation position;
    public final BaseKeyframeAnimation size;
    public final BaseKeyframeAnimation cornerRadius;
    public final TrimPaths trimPaths = new TrimPaths(0);
    public final Path path = new Path();
    public boolean isPathValid;

    public RectangleShape(ActionTarget drawable, Scope2 scope, ShapeSpec spec) {
        this.drawable = drawable;
        this.spec = spec;
        // The spec's properties are mapped as written here. getPath reads position as a centre
        // point, size as a width/height point and cornerRadius as a Float.
        this.position = spec.size.createAnimation();
        this.size = ((Dimensions) spec.data).createAnimation();
        this.cornerRadius = spec.position.createAnimation();
        for (BaseKeyframeAnimation animation : new BaseKeyframeAnimation[]{this.position, this.size, this.cornerRadius}) {
            scope.addAnimation(animation);
            animation.addUpdateListener(this);
        }
    }

    @Override
    public void onAnimationUpdate() {
        // Clearing the flag is what makes the next getPath call rebuild the path.
        this.isPathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public Path getPath() {
        if (this.isPathValid) {
            return this.path;
        }
        this.path.reset();
        // A disabled spec yields an empty path, which is still marked valid.
        if (this.spec.enabled) {
            PointF center = (PointF) this.position.getValue();
            PointF size = (PointF) this.size.getValue();
            float halfWidth = size.x / 2.0f;
            float halfHeight = size.y / 2.0f;
            // The radius is clamped to half the shorter side: a size of 100 by 40 with radius 30
            // gives 20.
            float radius = Math.min(((Float) this.cornerRadius.getValue()).floatValue(), Math.min(halfWidth, halfHeight));
            // A centre of (10, 10) and a size of 100 by 40 give left -40, top -10, right 60 and
            // bottom 30.
            this.path.addRoundRect(new RectF(center.x - halfWidth, center.y - halfHeight, center.x + halfWidth, center.y + halfHeight),
                    radius, radius, Path.Direction.CW);
            this.trimPaths.apply(this.path);
        }
        this.isPathValid = true;
        return this.path;
    }

    @Override
    public void dispatchUpdates(List contentsBefore, List contentsAfter) {
        for (Object content : contentsBefore) {
            // Only trim contents of type 1 from contentsBefore are collected, and each gets this
            // shape as its listener.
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
