/*
 * Renders a tree of vector groups and paths onto a Canvas. draw walks the groups depth-first,
 * composing each group's local matrix onto its parent's and scaling from viewport to target size.
 * A clip path clips the canvas; a full path is filled and stroked, with optional trimming. Paths,
 * paints, the scratch matrix and the PathMeasure live on the renderer and are reused for every
 * node, so calls to draw must not overlap. The copy constructor clones the group tree and records
 * named targets in targetsByName.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Shader;

public final class VectorRenderer {

    public static final Matrix IDENTITY_MATRIX = new Matrix();

    public final VectorGroup rootGroup;
    /**
     * Scratch matrix holding each path's group transform plus viewport scale; it is overwritten
     * for every path.
     */
    public final Matrix tempMatrix = new Matrix();
    public final Path path;
    public final Path renderPath;

    public float baseWidth = 0;
    public float baseHeight = 0;
    /**
     * draw scales path coordinates by width / viewportWidth and height / viewportHeight.
     */
    public float viewportWidth = 0;
    public float viewportHeight = 0;

    /**
     * Range 0 to 255; getAlpha and setAlpha convert it to and from a 0 to 1 fraction.
     */
    public int rootAlpha = 0xFF;
    public String rootName = null;
    public Boolean stateful = null;

    public Paint strokePaint;
    public Paint fillPaint;
    public PathMeasure pathMeasure;

    /**
     * Filled only by the copy constructor: it is passed to the group copy, and the renderer adds
     * itself under rootName.
     */
    public final SmallMap targetsByName = new SmallMap();

    public VectorRenderer() {
        rootGroup = new VectorGroup();
        path = new Path();
        renderPath = new Path();
    }

    /**
     * matrix is the parent's accumulated transform. The group's matrix is overwritten with parent
     * times local, so children compose onto the combined result.
     */
    public final void draw(VectorGroup group, Matrix matrix, Canvas canvas, int width, int height) {
        group.matrix.set(matrix);
        group.matrix.preConcat(group.localMatrix);

        // The save and restore pair keeps clips made by this group's clip paths from reaching
        // anything outside the group.
        canvas.save();
        for (int i = 0; i < group.children.size(); i++) {
            VectorNode child = (VectorNode) group.children.get(i);
            if (child instanceof VectorGroup) {
                VectorGroup childGroup = (VectorGroup) child;
                draw(childGroup, group.matrix, canvas, width, height);
            } else if (child instanceof VectorPath) {
                VectorPath childPath = (VectorPath) child;
                // Viewport-to-target scale; for example, a 24-unit viewport drawn at 96 px gives
                // 4. minScale keeps stroke widths uniform when the axes differ.
                float scaleX = width / viewportWidth;
                float scaleY = height / viewportHeight;
                float minScale = Math.min(scaleX, scaleY);
                Matrix pathMatrix = tempMatrix;
                pathMatrix.set(group.matrix);
                pathMatrix.postScale(scaleX, scaleY);

                // Maps (0,1) and (1,0) through the group matrix. Their lengths give the axis
                // scales, and their cross product gives the area factor.
                float[] unitVector = {0, 1, 1, 0};
                group.matrix.mapVectors(unitVector);
                float scaleXVector = (float) Math.hypot(unitVector[0], unitVector[1]);
                float scaleYVector = (float) Math.hypot(unitVector[2], unitVector[3]);
                float scaleCrossVector = unitVector[0] * unitVector[3] - unitVector[1] * unitVector[2];
                float maxScale = Math.max(scaleXVector, scaleYVector);

                // pathScale is the absolute cross product over the larger axis scale. A uniform
                // scale of 2 gives 4 / 2 = 2; scales of 2 and 3 give 6 / 3 = 2, the smaller one.
                float pathScale = 0;
                if (maxScale > 0) {
                    pathScale = Math.abs(scaleCrossVector) / maxScale;
                }

                // A degenerate matrix gives 0, and the path is skipped without drawing or
                // clipping.
                if (pathScale == 0) {
                    continue;
                }

                Path path = this.path;
                path.reset();
                // With null nodes the path stays empty after the reset.
                if (childPath.nodes != null) {
                    PathNode.verbsToPath(childPath.nodes, path);
                }


                Path renderPath = this.renderPath;
                renderPath.reset();

                // A clip path narrows the clip for all later siblings and their children in this
                // group, until restore.
                if (childPath instanceof VectorClipPath) {
                    renderPath.setFillType(childPath.fillType == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                    renderPath.addPath(path, pathMatrix);
                    canvas.clipPath(renderPath);
                } else {
                    VectorFullPath fullPath = (VectorFullPath) childPath;
                    // Trimming applies when the start isn't 0 or the end isn't 1; the offset
                    // shifts both and % 1 wraps them. Example: start 0.8, end 1 and offset 0.1
                    // give 0.9 and 0.1. Since start > end, two segments are taken: 0.9 of the
                    // length to the end, then 0 to 0.1 of the length.
                    if (fullPath.trimStart != 0.0f || fullPath.trimEnd != 1.0f) {
                        float start = (fullPath.trimStart + fullPath.trimOffset) % 1.0f;
                        float end = (fullPath.trimEnd + fullPath.trimOffset) % 1.0f;

                        if (pathMeasure == null) {
                            pathMeasure = new PathMeasure();
                        }
                        // PathMeasure measures only the first contour, so the length and the
                        // trimmed segments come from that contour alone.
                        pathMeasure.setPath(path, false);

                        float len = pathMeasure.getLength();
                        start *= len;
                        end *= len;
                        path.reset();

                        if (start > end) {
                            pathMeasure.getSegment(start, len, path, true);
                            pathMeasure.getSegment(0f, end, path, true);
                        } else {
                            pathMeasure.getSegment(start, end, path, true);
                        }
                        path.rLineTo(0, 0);
                    }

                    renderPath.addPath(path, pathMatrix);

                    // Fill is drawn only when a shader or a non-zero color is set.
                    if (fullPath.fill.shader != null || fullPath.fill.color != 0) {
                        if (fillPaint == null) {
                            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                            fillPaint.setStyle(Paint.Style.FILL);
                        }
                        Paint fillPaint = this.fillPaint;

                        if (fullPath.fill.shader != null) {
                            Shader fillShader = (Shader) fullPath.fill.shader;
                            // Points the shared shader at the path transform, so gradient
                            // coordinates follow the path. The shader object itself is mutated.
                            fillShader.setLocalMatrix(pathMatrix);
                            fillPaint.setShader(fillShader);
                            // With a shader, fillAlpha scales the paint alpha: 0.5 gives
                            // round(127.5) = 128.
                            fillPaint.setAlpha(Math.round(fullPath.fillAlpha * 255));
                        } else {
                            fillPaint.setShader(null);
                            fillPaint.setAlpha(0xFF);
                            int fillColor = fullPath.fill.color;
                            // Without a shader, the alpha is folded into the color: color alpha
                            // 200 with fillAlpha 0.5 gives 100 in the top byte, and RGB is
                            // unchanged.
                            fillPaint.setColor(fillColor & 0xffffff | (int) (Color.alpha(fillColor) * fullPath.fillAlpha) << 24);
                        }
                        fillPaint.setColorFilter(null);
                        renderPath.setFillType(fullPath.fillType == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                        canvas.drawPath(renderPath, fillPaint);
                    }

                    if (fullPath.stroke.shader != null || fullPath.stroke.color != 0) {
                        if (strokePaint == null) {
                            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                            strokePaint.setStyle(Paint.Style.STROKE);
                        }

                        Paint strokePaint = this.strokePaint;
                        // Join and cap are set only when present. A null leaves whatever value the
                        // previous stroked path put on this shared paint.
                        if (fullPath.strokeJoin != null) {
                            strokePaint.setStrokeJoin(fullPath.strokeJoin);
                        }
                        if (fullPath.strokeCap != null) {
                            strokePaint.setStrokeCap(fullPath.strokeCap);
                        }
                        strokePaint.setStrokeMiter(fullPath.strokeMiter);

                        if (fullPath.stroke.shader != null) {
                            Shader strokeShader = (Shader) fullPath.stroke.shader;
                            strokeShader.setLocalMatrix(pathMatrix);
                            strokePaint.setShader(strokeShader);
                            strokePaint.setAlpha(Math.round(fullPath.strokeAlpha * 255));
                        } else {
                            strokePaint.setShader(null);
                            strokePaint.setAlpha(0xFF);
                            int strokeColor = fullPath.stroke.color;
                            strokePaint.setColor(strokeColor & 0xffffff | (int) (Color.alpha(strokeColor) * fullPath.strokeAlpha) << 24);
                        }

                        strokePaint.setColorFilter(null);
                        // Stroke width follows both the group scale and the viewport scale: width
                        // 2 with pathScale 1 and minScale 4 draws 8 px.
                        strokePaint.setStrokeWidth(fullPath.strokeWidth * (pathScale * minScale));
                        canvas.drawPath(renderPath, strokePaint);
                    }
                }
            }
        }

        canvas.restore();
    }

    public float getAlpha() {
        // For example, rootAlpha 128 gives about 0.502.
        return getRootAlpha() / 255.0f;
    }

    public int getRootAlpha() {
        return rootAlpha;
    }

    public void setAlpha(float alpha) {
        // The cast truncates, so 0.5 gives 127, not 128.
        setRootAlpha((int) (alpha * 255));
    }

    public void setRootAlpha(int alpha) {
        rootAlpha = alpha;
    }

    /**
     * Copies the group tree and the scratch paths. The paints and PathMeasure start as null and
     * are created in draw when first needed.
     */
    public VectorRenderer(VectorRenderer copy) {
        rootGroup = new VectorGroup(copy.rootGroup, targetsByName);
        path = new Path(copy.path);
        renderPath = new Path(copy.renderPath);
        baseWidth = copy.baseWidth;
        baseHeight = copy.baseHeight;
        viewportWidth = copy.viewportWidth;
        viewportHeight = copy.viewportHeight;
        rootAlpha = copy.rootAlpha;
        rootName = copy.rootName;

        if (copy.rootName != null) {
            // The renderer registers itself under its root name, so a lookup by that name finds
            // it.
            targetsByName.put(copy.rootName, this);
        }

        stateful = copy.stateful;
    }
}
