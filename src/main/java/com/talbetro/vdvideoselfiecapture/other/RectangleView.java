package com.talbetro.vdvideoselfiecapture.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.zenratro.graphics.RectUtils;

import unnamed.Logger2;

/**
 * A view that draws the outline of the given rectangle,
 * and draws nothing if no rectangle is set.
 * The paint color is stored in the `color` field and can be changed using the method `setColor()`.
 */
public class RectangleView extends View {

    /**
     * Rectangle to draw.
     * If it's `null` then nothing is drawn.
     */
    public Rect rectangle = null;

    /**
     * Paint used to draw the overlay.
     */
    public final Paint paint = new Paint();

    /**
     * The color used to draw the overlay.
     */
    public int color = Color.parseColor("#00CC00");

    /**
     * A class constructor.
     * @param context The context to create this view.
     * @param attrs Attributes.
     */
    public RectangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Rect getRect() {
        return rectangle;
    }

    /**
     * Draws the Rectangle:
     * <p>
     * Check if the rectangle has a valid value to use it.
     *
     * @param canvas The canvas to draw to.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            if (rectangle != null) {
                paint.setColor(color);
                // The stroke is a fixed 8 px, not scaled to the screen width.
                paint.setStrokeWidth(8f);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawRect(rectangle, paint);
            } else {
                // With no rectangle, a transparent fill covers the whole view, so nothing shows.
                paint.setColor(Color.TRANSPARENT);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawRect(0, 0, getRight(), getBottom(), paint);
            }
        } catch (Exception ex) {
            // Drawing failures are logged and swallowed, so that frame shows no rectangle.
            Logger2.error("RectangleView", "Unable to draw Rectangle.", ex);
        }
    }

    /**
     * Updates the overlay with the specified rectangle.
     *
     * @param rect The rectangle, or `null` to clear the overlay.
     */
    public void setRect(final Rect rect) {
        // Safely check if the new given rectangle is not
        // equal to the current one.
        if (!RectUtils.safeEquals(rectangle, rect)) {
            // set the rectangle and redraw the view
            rectangle = rect;
            // The caller's Rect is stored itself, not a copy. Later changes to it appear only
            // after another redraw.
            invalidate();
        }
    }

    public void setColor(final int c) {
        color = c;
    }
}
