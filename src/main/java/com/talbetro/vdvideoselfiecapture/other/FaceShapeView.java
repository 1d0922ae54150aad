package com.talbetro.vdvideoselfiecapture.other;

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

import androidx.fragment.app.FragmentActivity;

import unnamed.UiUpdateTask;

/**
 * Draws the face guide outline, either as an oval over the given rectangle or as a face-like path
 * centered in the view.
 */
public class FaceShapeView extends View {

    /**
     * Paint used to draw the overlay.
     * Is the `STROKE` style.
     */
    public final Paint paint = new Paint();

    /**
     * Rectangle of the shape to draw.
     * If it's `null` or empty then nothing is drawn.
     */
    public RectF rectangle = null;

    public final RectF emptyRect = new RectF(0, 0, 0, 0);

    public final Path path = new Path();

    /**
     * True draws a plain oval over the rectangle; false draws the face path.
     */
    public boolean isFaceShapeOval = true;

    public ObjectAnimator animator = null;

    /**
     * The last color given to this view.
     */
    public int color = Color.WHITE;

    /**
     * A class constructor.
     *
     * @param context The context to create this view.
     * @param attrs Attributes.
     */
    public FaceShapeView(Context context, AttributeSet attrs) {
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
        float scale = width / 1080.0F;
        paint.setStrokeWidth(scale * 20.0f);

        rectangle = new RectF(rect);

        // Re draw this view on the UI thread, as this may be called from another thread.
        if (color != previous || color == Color.WHITE) {
            // A redraw is posted only when the color changed or is white. A new rectangle alone,
            // with the same non-white color, does not trigger one.
            activity.runOnUiThread(new UiUpdateTask(previous, 4, this));
        }
    }

    /**
     * @return The last color given to this view.
     */
    public int getColor() {
        return color;
    }

    public void setIsFaceShapeOval(final boolean oval) {
        isFaceShapeOval = oval;
    }

    /**
     * Draws the face shape: an oval, or a face-like path centered in the view
     * with a 3:4 width to height ratio.
     *
     * @param canvas The canvas to draw to.
     */
    @Override
    public final void draw(final Canvas canvas) {
        super.draw(canvas);

        // An all-zero rectangle counts as no rectangle and draws nothing.
        if (rectangle == null || rectangle.equals(emptyRect)) {
            return;
        }

        if (isFaceShapeOval) {
            canvas.drawOval(rectangle, paint);
        } else {
            // Only the rectangle's width is used. Its height and position are ignored for the
            // path.
            final float width = rectangle.width();
            // The height is four thirds of the width, so a box 300 wide is 400 tall.
            final float height = 4 * width / 3;

            // Despite the names, these give the top-left corner of the box centered in the view.
            // In a view 1080 wide, a box 300 wide starts at x = 390.
            final float centerX = (getWidth() - width) / 2;
            final float centerY = (getHeight() - height) / 2;

            final float left = centerX + 0;
            final float right = centerX + width;
            final float top = centerY + 0;
            final float bottom = centerY + height;

            // The path starts on the right edge at 37% of the height and curves to the bottom
            // center. It then runs up the left side, across the top at 51% of the width, and back
            // to the start.
            path.reset();
            path.moveTo(right, centerY + height * 0.370F);
            path.cubicTo(right, centerY + height * 0.718F, centerX + width * 0.776F, bottom, centerX + width * 0.500F, bottom);
            path.cubicTo(centerX + width * 0.224F, bottom, left, centerY + height * 0.718F, left, centerY + height * 0.370F);
            path.cubicTo(left, centerY + height * 0.022F, centerX + width * 0.234F, top, centerX + width * 0.510F, top);
            path.cubicTo(centerX + width * 0.786F, top, right, centerY + height * 0.022F, right, centerY + height * 0.370F);
            canvas.drawPath(path, paint);
        }
    }
}
