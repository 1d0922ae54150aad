package com.talbetro.vdphotoselfiecapture.other;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AnimatorUpdateHandler;

/**
 * <dl>
 * <dt><b>Title</b></dt>
 * <dd><code>FaceShape.java</code></dd>
 * <dt><b>Description</b></dt>
 * <dd>Simple view which draws the outline of the face shape, either as an oval or as a
 * face-like path, with an animated stroke color.</dd>
 * </dl>
 */
public class FaceShape extends View {
    public final Paint paint = new Paint();
    public RectF bounds = null;
    public Path path = new Path();
    public boolean faceShapeOval = true;
    public int color = Color.WHITE;

    /**
     * The color field changes at once, while the paint fades from the old color to the new one
     * over 500 ms.
     */
    public final void updateShape(final int color, final int width, final Rect referenceRect)
    {
        int oldColor = this.color;
        this.color = color;
        paint.setStyle(Paint.Style.STROKE);
        // The stroke scales with width against a 1080 reference: width 1080 gives 20 px and width
        // 540 gives 10 px.
        paint.setStrokeWidth(width / 1080f * 20);
        bounds = new RectF(referenceRect);

        // White always restarts the animation, even when the color is unchanged. Other colors
        // animate only when they change.
        if (this.color != oldColor || this.color == Color.WHITE) {
            ObjectAnimator strokeColor = ObjectAnimator.ofObject(this.paint, "color", new ArgbEvaluator(), oldColor, color);
            strokeColor.setDuration(500);
            strokeColor.addUpdateListener(new AnimatorUpdateHandler(2, this));
            strokeColor.start();
        }
    }

    /**
     * Constructor which adds the mandatory super constructor.
     *
     * @param context Application context.
     * @param attrs XML attributes.
     */
    public FaceShape(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Draw the outline of the face shape.
     *
     * @param canvas Canvas instance.
     */
    @Override
    public final void draw(final Canvas canvas) {
        super.draw(canvas);
        // bounds starts null, so updateShape must run before the first draw.
        if (faceShapeOval) {
            canvas.drawOval(bounds, paint);
        } else {
            final float width = bounds.width();
            // The face outline ignores the position and height of bounds. Its height is 4/3 of the
            // width, and it is centred in the view. For example, width 300 gives height 400.
            final float height = width * 4 / 3;
            final float topLeftX = (getWidth() - width) / 2;
            final float topLeftY = (getHeight() - height) / 2;
            path = new Path();
            // Four cubic curves go from the right edge at 37% height, through the chin at bottom
            // centre and the left edge, to the top near 51% width, and back. TranslucentLayer uses
            // the same numbers, so its hole matches this outline.
            path.moveTo(topLeftX + width, topLeftY + height * .370f);
            path.cubicTo(topLeftX + width, topLeftY + height * .718f, topLeftX + width * .776f, topLeftY + height, topLeftX + width * .5f, topLeftY + height);
            path.cubicTo(topLeftX + width * .224f, topLeftY + height, topLeftX, topLeftY + height * .718f, topLeftX, topLeftY + height * .370f);

            path.cubicTo(topLeftX, topLeftY + height * .022f, topLeftX + width * .234f, topLeftY, topLeftX + width * .510f, topLeftY);
            path.cubicTo(topLeftX + width * .786f, topLeftY, topLeftX + width, topLeftY + height * .022f, topLeftX + width, topLeftY + height * .370f);
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Return current color in use.
     *
     * @return Integer color value.
     */
    public int getColor() {
        return color;
    }

    public void setIsFaceShapeOval(boolean isFaceShapeOval) {
        this.faceShapeOval = isFaceShapeOval;
    }
}
