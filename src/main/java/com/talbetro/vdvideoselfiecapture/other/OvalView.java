package com.talbetro.vdvideoselfiecapture.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zenratro.graphics.RectUtils;

import unnamed.Logger2;

/**
 * A view that draws an oval or a face-like shape inside the given rectangle,
 * and draws nothing if no rectangle is set.
 * The paint color is stored in the `color` field and can be changed using the method `setColor()`.
 */
public class OvalView extends View {

    /**
     * Parameters for the algorithm to shrink or enlarge the shape
     */
    public static float ratio = 1.0f;

    /**
     * Rectangle to draw.
     * If it's `null` then nothing is drawn.
     */
    public RectF rectangle = null;

    public Path path = null;

    public final RectF emptyRect = new RectF(0, 0, 0, 0);

    /**
     * Paint used to draw the overlay.
     */
    public final Paint paint = new Paint();

    public boolean isFaceShapeOval = true;

    /**
     * The color used to draw the overlay.
     */
    public int color = Color.parseColor("#00CC00");

    /**
     * A class constructor.
     * @param context The context to create this view.
     * @param attrs Attributes.
     */
    public OvalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectF getRect() {
        return rectangle;
    }

    /**
     * Draws the Oval:
     * <p>
     * Check if the rectangle has a valid value to use it.
     *
     * @param canvas The canvas to draw to.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            // An all-zero rectangle is treated the same as no rectangle.
            if (rectangle != null && !rectangle.equals(emptyRect)) {
                paint.setColor(color);
                // The stroke is a fixed 12 px, not scaled to the screen width.
                paint.setStrokeWidth(12f);
                paint.setStyle(Paint.Style.STROKE);
                if (isFaceShapeOval) {
                    canvas.drawOval(rectangle, paint);
                } else {
                    drawOvalPath(canvas);
                }
            } else {
                // With no rectangle the whole view gets a transparent fill, so nothing is visible.
                paint.setColor(Color.TRANSPARENT);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                if (isFaceShapeOval) {
                    canvas.drawRect(new Rect(0, 0, getRight(), getBottom()), paint);
                } else {
                    // In face-path mode only an all-zero rectangle reaches the path here, and it
                    // is drawn with the transparent paint.
                    drawOvalPath(canvas);
                }
            }
        } catch (Exception ex) {
            // Any drawing failure is logged and swallowed, so that frame shows no oval.
            Logger2.error(getClass().getSimpleName(), "Unable to draw Oval.", ex);
        }
    }

    /**
     * Draws a face-like path inside the current rectangle, if any.
     *
     * @param canvas The canvas to draw to.
     */
    public final void drawOvalPath(Canvas canvas) {
        if (rectangle != null) {
            final float left = rectangle.left;
            final float top = rectangle.top;
            final float width = rectangle.width();
            final float height = rectangle.height();
            // A new Path on each call keeps shapes from earlier frames from accumulating.
            path = new Path();
            // This is the same face curve as in FaceShapeView, but fitted to the rectangle's own
            // position, width and height.
            path.moveTo(left + width, top + height * 0.37F);
            path.cubicTo(left + width, top + height * 0.718F, left + width * 0.776F, top + height, left + width * 0.5F, top + height);
            path.cubicTo(left + width * 0.224F, top + height, left, top + height * 0.718F, left, top + height * 0.37F);
            path.cubicTo(left, top + height * 0.022F, left + width * 0.234F, top, left + width * 0.51F, top);
            path.cubicTo(left + width * 0.786F, top, left + width, top + height * 0.022F, left + width, top + height * 0.37F);
            canvas.drawPath(path, paint);
        }
    }

    public void setIsFaceShapeOval(final boolean is) {
        isFaceShapeOval = is;
    }

    /**
     * Updates the overlay with the specified rectangle, with its height scaled
     * by the inverse of the ratio and kept vertically centered.
     *
     * @param rect The rectangle, or `null` to clear the overlay.
     */
    public void setRect(final Rect rect) {
        if (rect != null) {
            // The height factor is 1 / ratio, so ratio 1.25 gives 0.8 and ratio 0.8 gives 1.25.
            // The width and left edge stay unchanged.
            float height = 1.0f / ratio;
            int newLeft = Math.round(rect.left + ((1.0f - 1.0f) * rect.width()) / 2);
            // The top moves by half the height change so the shape stays vertically centered. For
            // example, top 100 and height 200 with ratio 1.25 give top 120 and height 160.
            int newTop = Math.round(rect.top + ((1.0f - height) * rect.height()) / 2);
            int newWidth = Math.round(1.0f * rect.width());
            int newHeight = Math.round(height * rect.height());

            RectF newRectangle = new RectF(newLeft, newTop, newLeft + newWidth, newTop + newHeight);

            // Safely check if the new given rectangle is not
            // equal to the current one.
            if (!RectUtils.safeEquals(rectangle, newRectangle)) {
                // invalidate only schedules the redraw, so onDraw still sees the field set on the
                // next line.
                invalidate();
                rectangle = newRectangle;
            }
        } else if (rectangle != null) {
            // Clearing triggers a redraw only if a rectangle was shown before.
            invalidate();
            rectangle = null;
        }
    }

    public void setColor(final int c) {
        color = c;
    }

    /**
     * ratio is static, so setting it on any OvalView changes every instance at its next setRect.
     */
    public void setRatio(final float r) {
        ratio = r;
    }
}
