package com.talbetro.vdvideoselfiecapture.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import unnamed.UiUpdateTask;

/**
 * A view that draws the outline of a detected shape:
 * <p>
 * It draws a rounded rectangle, or an oval when the shape type is 2,
 * and draws nothing while no rectangle has been set.
 * <p>
 * The last given color is stored in the `color` field and can be obtained using the method `getColor()`.
 */
public class DocumentRectangleOrFace extends View {

    /**
     * Paint used to draw the overlay.
     * Is the `STROKE` style.
     */
    public final Paint paint = new Paint();

    /**
     * Rectangle to draw the overlay.
     * If it's `null` then nothing is drawn.
     */
    public RectF rectangle;

    /**
     * Variable scale used for draw proportionally with the screen size.
     */
    public float scale;

    /**
     * The last color given to this view.
     */
    public int color = Color.WHITE;

    public int shapeType;

    /**
     * A class constructor.
     *
     * @param context The context to create this view.
     * @param attrs Attributes.
     */
    public DocumentRectangleOrFace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Convenient way to update the data of this view from outside.
     * @param argb The color of the overlay.
     * @param rect The rectangle of the overlay to draw,
     *             scaled to current screen dimensions.
     * @param width The current screen width.
     * @param activity The activity used to run the redraw on the UI thread.
     */
    public final void update(int argb, Rect rect, int width, FragmentActivity activity) {
        // Save the previous color to avoid redundant `view.invalidate`.
        int previous = color;
        color = argb;

        // Set the stroke style and a width proportional to the current screen width.
        paint.setStyle(Paint.Style.STROKE);
        // The scale is the screen width relative to 1080. At 720 px wide the scale is 0.667 and
        // the stroke is 13.3 px.
        scale = width / 1080.0F;
        paint.setStrokeWidth(scale * 20.0f);

        // The values are copied, so later changes to the caller's Rect do not move the outline.
        rectangle = new RectF(rect);
        // update always selects the rounded rectangle. The oval branch in draw needs shapeType to
        // be set to 2 from elsewhere.
        shapeType = 1;

        // Re draw this view on the UI thread, as this may be called from another thread.
        if (color != previous || color == Color.WHITE) activity.runOnUiThread(new UiUpdateTask(previous, 3, this));
    }

    /**
     * @return The last color given to this view.
     */
    public int getColor() {
        return color;
    }

    /**
     * Draws the overlay: an oval when the shape type is 2,
     * otherwise a rounded rectangle if a rectangle has been set.
     *
     * @param canvas The canvas to draw to.
     */
    @Override
    public final void draw(final Canvas canvas) {
        super.draw(canvas);

        if (shapeType == 2) {
            canvas.drawOval(rectangle, paint);
        } else {
            // Check if the rectangle is valid before using it.
            if (rectangle != null) {
                // Corner radius proportional to the screen size.
                final float radius = 33.75F * scale;
                // At 1080 px wide the corner radius is 33.75 px; at 720 px it is 22.5 px.
                canvas.drawRoundRect(rectangle, radius, radius, paint);
            }
        }
    }
}
