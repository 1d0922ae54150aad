/*
 * Builds and caches the outline of an animated star or regular polygon for a Lottie drawable. The
 * constructor turns each StarShapeSpec property into a keyframe animation, hands it to scope2 and
 * listens to it, so any frame change clears the cache and invalidates the drawable. getPath
 * rebuilds only when the cache is stale: it draws around the origin, offsets by the animated
 * position, closes, applies the trim paths dispatchUpdates collected, and marks the result valid.
 * addValueCallback routes property overrides to the matching animation.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.model.KeyPath;

import java.util.ArrayList;
import java.util.List;

public final class StarShapeContent implements PathProvider, Content, AnimationListener {
    /**
     * False at start and after every animation update, true once getPath has rebuilt, so repeated
     * draws reuse the same outline.
     */
    public boolean isPathValid;
    public final Path path = new Path();
    public final TrimPaths trimPaths = new TrimPaths(0);
    public final ActionTarget lottieDrawable;
    public final String name;
    /**
     * Compared with 1 in three constructor checks, and mapped by SharedHelpers.ordinalOf to pick
     * getPath's drawing branch.
     */
    public final int type;
    public final boolean isHidden;
    /**
     * When true, getPath negates the angle step, so vertices are laid out in the opposite
     * rotational direction.
     */
    public final boolean shapeDirection;
    public final AnimatableFloat pointsCount;
    public final BaseKeyframeAnimation position;
    public final AnimatableFloat rotation;
    public final AnimatableFloat outerRadius;
    public final AnimatableFloat outerRoundness;
    public final AnimatableFloat innerRadius;
    public final AnimatableFloat innerRoundness;

    public StarShapeContent(ActionTarget actionTarget, Scope2 scope2, StarShapeSpec starShapeSpec) {
        this.lottieDrawable = actionTarget;
        this.name = starShapeSpec.name;
        this.type = starShapeSpec.type;
        this.isHidden = starShapeSpec.hidden;
        this.shapeDirection = starShapeSpec.reverse;
        BaseKeyframeAnimation pointsAnimation = starShapeSpec.count.createAnimation();
        this.pointsCount = (AnimatableFloat) pointsAnimation;
        this.position = starShapeSpec.position.createAnimation();
        BaseKeyframeAnimation rotationAnimation = starShapeSpec.rotation.createAnimation();
        this.rotation = (AnimatableFloat) rotationAnimation;
        BaseKeyframeAnimation outerRadiusAnimation = starShapeSpec.outerRadius.createAnimation();
        this.outerRadius = (AnimatableFloat) outerRadiusAnimation;
        BaseKeyframeAnimation outerRoundnessAnimation = starShapeSpec.outerRoundness.createAnimation();
        this.outerRoundness = (AnimatableFloat) outerRoundnessAnimation;
        AnimatableFloat innerRoundnessAnimation;
        // inner radius and roundness only exist for the star shape type
        if (this.type == 1) {
            this.innerRadius = (AnimatableFloat) starShapeSpec.innerRadius.createAnimation();
            innerRoundnessAnimation = (AnimatableFloat) starShapeSpec.innerRoundness.createAnimation();
        } else {
            innerRoundnessAnimation = null;
            this.innerRadius = null;
        }
        this.innerRoundness = innerRoundnessAnimation;
        // Inner animations are registered and listened to under the same type check that created
        // them; the three checks must stay in step, or null would be passed here.
        scope2.addAnimation(pointsAnimation);
        scope2.addAnimation(this.position);
        scope2.addAnimation(rotationAnimation);
        scope2.addAnimation(outerRadiusAnimation);
        scope2.addAnimation(outerRoundnessAnimation);
        if (this.type == 1) {
            scope2.addAnimation(this.innerRadius);
            scope2.addAnimation(this.innerRoundness);
        }
        pointsAnimation.addUpdateListener(this);
        this.position.addUpdateListener(this);
        rotationAnimation.addUpdateListener(this);
        outerRadiusAnimation.addUpdateListener(this);
        outerRoundnessAnimation.addUpdateListener(this);
        if (this.type == 1) {
            this.innerRadius.addUpdateListener(this);
            this.innerRoundness.addUpdateListener(this);
        }
    }

    @Override
    public final void onAnimationUpdate() {
        this.isPathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void dispatchUpdates(List list, List list2) {
        int i = 0;
        while (i < list.size()) {
            ListChangeListener content2 = (ListChangeListener) list.get(i);
            if (content2 instanceof TrimPathContent) {
                TrimPathContent trimPathContent = (TrimPathContent) content2;
                if (trimPathContent.type == 1) {
                    TrimPaths trimPaths = this.trimPaths;
                    trimPaths.paths.add(trimPathContent);
                    trimPathContent.attach(this);
                }
            }
            i++;
        }
    }

    @Override
    public final void addValueCallback(ValueCallback lottieDrawable$e, Object object) {
        BaseKeyframeAnimation animation;
        if (object == PropertyFactory.POINTS) {
            this.pointsCount.setValueCallback(lottieDrawable$e);
        } else if (object == PropertyFactory.ROTATION) {
            this.rotation.setValueCallback(lottieDrawable$e);
        } else if (object == PropertyFactory.POSITION) {
            this.position.setValueCallback(lottieDrawable$e);
        } else if (object == PropertyFactory.INNER_RADIUS && (animation = this.innerRadius) != null) {
            animation.setValueCallback(lottieDrawable$e);
        } else if (object == PropertyFactory.OUTER_RADIUS) {
            this.outerRadius.setValueCallback(lottieDrawable$e);
        } else if (object == PropertyFactory.INNER_ROUNDNESS && (animation = this.innerRoundness) != null) {
            animation.setValueCallback(lottieDrawable$e);
        } else if (object == PropertyFactory.OUTER_ROUNDNESS) {
            this.outerRoundness.setValueCallback(lottieDrawable$e);
        }
    }

    @Override
    public final Path getPath() {
        boolean pathValid = this.isPathValid;
        Path path = this.path;
        if (pathValid) {
            return path;
        }
        path.reset();
        // A hidden shape is cached as an empty path, so it is not rebuilt until an animation
        // update.
        if (this.isHidden) {
            this.isPathValid = true;
            return path;
        }
        int shapeType = SharedHelpers.ordinalOf(this.type);
        BaseKeyframeAnimation positionAnimation = this.position;
        BaseKeyframeAnimation outerRadiusAnimation = this.outerRadius;
        BaseKeyframeAnimation outerRoundnessAnimation = this.outerRoundness;
        double rotationDegrees = 0.0;
        BaseKeyframeAnimation rotationAnimation = this.rotation;
        BaseKeyframeAnimation pointsAnimation = this.pointsCount;
        // Branch 0 draws a star whose vertices alternate between outer and inner radius, with one
        // partial point when the point count has a fraction.
        if (shapeType == 0) {
            float points = (Float) pointsAnimation.getValue();
            // Subtracting 90 degrees puts the first vertex straight up in Android's y-down
            // coordinates: with no rotation, angle -90 degrees gives cos 0 and sin -1, so (0, -r).
            double currentAngle = Math.toRadians((rotationAnimation != null ? ((Float) rotationAnimation.getValue()).floatValue() : rotationDegrees) - 90.0);
            double pointCount = points;
            // One full turn per point: 5 points give 2π/5 ≈ 1.2566 rad, or 72 degrees, and
            // halfAnglePerPoint 36 degrees between an outer and an inner vertex.
            float anglePerPoint = (float) (6.283185307179586 / pointCount);
            float directedAngle = this.shapeDirection ? anglePerPoint * -1.0F : anglePerPoint;
            float halfAnglePerPoint = directedAngle / 2.0F;
            // Fraction of a partial point; for 5.5 points it is 0.5, the turn is 2π/5.5 ≈ 65.45
            // degrees, and the start angle moves on by (1 - 0.5) × 32.73 ≈ 16.36 degrees.
            float partialPointAmount = points - (int) points;
            if (partialPointAmount != 0.0F) {
                currentAngle += (double) ((1.0F - partialPointAmount) * halfAnglePerPoint);
            }
            float outerRadiusValue = (Float) outerRadiusAnimation.getValue();
            float innerRadiusValue = (Float) this.innerRadius.getValue();
            BaseKeyframeAnimation innerRoundnessAnimation = this.innerRoundness;
            // Roundness values are divided by 100, so 50 becomes 0.5; a null animation counts as
            // 0.
            float innerRoundnessValue;
            if (innerRoundnessAnimation != null) {
                innerRoundnessValue = (Float) innerRoundnessAnimation.getValue() / 100.0F;
            } else {
                innerRoundnessValue = 0.0F;
            }
            float outerRoundnessValue;
            if (outerRoundnessAnimation != null) {
                outerRoundnessValue = (Float) outerRoundnessAnimation.getValue() / 100.0F;
            } else {
                outerRoundnessValue = 0.0F;
            }
            float previousX;
            double angle;
            float partialPointRadius;
            float previousY;
            if (partialPointAmount != 0.0F) {
                // A fractional star starts at the partial point, whose radius
                // SharedHelpers.interpolate derives from both radii and the fraction, and its
                // first step covers only the fraction of a half turn.
                partialPointRadius = SharedHelpers.interpolate(outerRadiusValue, innerRadiusValue, partialPointAmount, innerRadiusValue);
                double radius = partialPointRadius;
                previousX = (float) (Math.cos(currentAngle) * radius);
                previousY = (float) (Math.sin(currentAngle) * radius);
                path.moveTo(previousX, previousY);
                angle = currentAngle + directedAngle * partialPointAmount / 2.0F;
            } else {
                double radius = outerRadiusValue;
                previousX = (float) (Math.cos(currentAngle) * radius);
                previousY = (float) (Math.sin(currentAngle) * radius);
                path.moveTo(previousX, previousY);
                // A whole star starts at an outer vertex and steps a half turn to the first inner
                // vertex; partialPointRadius 0 turns off the partial-point cases below.
                angle = currentAngle + halfAnglePerPoint;
                partialPointRadius = 0.0F;
            }
            // Two vertices per point, rounding a fractional count up: 5 points give 10 segments,
            // 5.5 give 12, the last of which returns to the partial point.
            double segmentCount = Math.ceil(pointCount) * 2.0;
            int segment = 0;
            // longSegment alternates 0 and 1, and 0 selects the inner radius, so the vertex after
            // the start is inner, then outer, and so on.
            int longSegment = 0;
            while (true) {
                double segmentIndex = segment;
                if (!(segmentIndex < segmentCount)) {
                    break;
                }
                float radius = longSegment != 0 ? outerRadiusValue : innerRadiusValue;
                float angleStep;
                // On a fractional star the step after the second-to-last vertex is shortened to
                // the fraction, and the last vertex sits at partialPointRadius so the outline
                // meets its start.
                if (partialPointRadius != 0.0F && segmentIndex == segmentCount - 2.0) {
                    angleStep = directedAngle * partialPointAmount / 2.0F;
                } else {
                    angleStep = halfAnglePerPoint;
                }
                if (partialPointRadius != 0.0F && segmentIndex == segmentCount - 1.0) {
                    radius = partialPointRadius;
                }
                double radiusD = radius;
                float x = (float) (Math.cos(angle) * radiusD);
                float y = (float) (radiusD * Math.sin(angle));
                if (innerRoundnessValue == 0.0F && outerRoundnessValue == 0.0F) {
                    path.lineTo(x, y);
                } else {
                    // atan2 gives each vertex's polar angle and subtracting π/2 turns it a quarter
                    // turn, so control points move along the tangent rather than the radius.
                    double previousTheta = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966);
                    float previousDx = (float) Math.cos(previousTheta);
                    float previousDy = (float) Math.sin(previousTheta);
                    double theta = (float) (Math.atan2(y, x) - 1.5707963267948966);
                    float dx = (float) Math.cos(theta);
                    float dy = (float) Math.sin(theta);
                    // The first control point uses the previous vertex's radius and roundness, the
                    // second the current one's, each scaled by 0.47829; with radius 100 and
                    // roundness 0.5 the offset is about 23.91.
                    float cp1Radius = (longSegment != 0 ? innerRadiusValue : outerRadiusValue) * (longSegment != 0 ? innerRoundnessValue : outerRoundnessValue) * 0.47829F;
                    float cp1x = previousDx * cp1Radius;
                    float cp1y = cp1Radius * previousDy;
                    float cp2Radius = (longSegment != 0 ? outerRadiusValue : innerRadiusValue) * (longSegment != 0 ? outerRoundnessValue : innerRoundnessValue) * 0.47829F;
                    float cp2x = dx * cp2Radius;
                    float cp2y = cp2Radius * dy;
                    // Control arms touching the partial point shrink by the fraction, at the first
                    // segment's start and the last segment's end.
                    if (partialPointAmount != 0.0F) {
                        if (segment == 0) {
                            cp1x *= partialPointAmount;
                            cp1y *= partialPointAmount;
                        } else if (segmentIndex == segmentCount - 1.0) {
                            cp2x *= partialPointAmount;
                            cp2y *= partialPointAmount;
                        }
                    }
                    path.cubicTo(previousX - cp1x, previousY - cp1y, cp2x + x, y + cp2y, x, y);
                }
                angle += (double) angleStep;
                longSegment ^= 1;
                segment++;
                previousX = x;
                previousY = y;
            }
            PointF positionValue = (PointF) positionAnimation.getValue();
            // Vertices are computed around the origin and then shifted to the animated position.
            path.offset(positionValue.x, positionValue.y);
            path.close();
        } else if (shapeType == 1) {
            // Branch 1 draws a regular polygon using only the outer radius and outer roundness,
            // starting at the top vertex as branch 0 does; the count is floored, so 5.7 gives 5
            // vertices.
            int points = (int) Math.floor(((Float) pointsAnimation.getValue()).floatValue());
            if (rotationAnimation != null) {
                rotationDegrees = ((Float) rotationAnimation.getValue()).floatValue();
            }
            double currentAngle = Math.toRadians(rotationDegrees - 90.0);
            double pointCount = points;
            float roundedness = (Float) outerRoundnessAnimation.getValue() / 100.0F;
            float radius = (Float) outerRadiusAnimation.getValue();
            double radiusD = radius;
            float x = (float) (Math.cos(currentAngle) * radiusD);
            float y = (float) (Math.sin(currentAngle) * radiusD);
            path.moveTo(x, y);
            double anglePerPoint = (float) (6.283185307179586 / pointCount);
            double angle = currentAngle + anglePerPoint;
            double ceil = Math.ceil(pointCount);
            int index = 0;
            // Each pass draws one edge to the next vertex; points is already whole, so the loop
            // runs points times and the last edge ends back at the starting vertex.
            while (index < ceil) {
                float nextX = (float) (Math.cos(angle) * radiusD);
                float nextY = (float) (Math.sin(angle) * radiusD);
                if (roundedness != 0.0F) {
                    double cp1Theta = (float) (Math.atan2(y, x) - 1.5707963267948966);
                    float cp1Dx = (float) Math.cos(cp1Theta);
                    float cp1Dy = (float) Math.sin(cp1Theta);
                    double cp2Theta = (float) (Math.atan2(nextY, nextX) - 1.5707963267948966);
                    float cp2Dx = (float) Math.cos(cp2Theta);
                    float cp2Dy = (float) Math.sin(cp2Theta);
                    // Polygon control arms are radius × roundness × 0.25 along each vertex's
                    // tangent; radius 100 and roundness 0.5 give 12.5.
                    float cpRadius = radius * roundedness * 0.25F;
                    path.cubicTo(x - cp1Dx * cpRadius, y - cp1Dy * cpRadius, nextX + cp2Dx * cpRadius, cpRadius * cp2Dy + nextY, nextX, nextY);
                } else {
                    path.lineTo(nextX, nextY);
                }
                y = nextY;
                index++;
                angle += anglePerPoint;
                x = nextX;
            }
            PointF positionValue = (PointF) positionAnimation.getValue();
            path.offset(positionValue.x, positionValue.y);
            path.close();
        }
        // A type outside branches 0 and 1 leaves the path empty after reset, yet it is still
        // trimmed and cached.
        path.close();
        this.trimPaths.apply(path);
        this.isPathValid = true;
        return path;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void resolve(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        ResolverUtils.resolve(keyPath, i, arrayList, keyPath2, this);
    }
}
