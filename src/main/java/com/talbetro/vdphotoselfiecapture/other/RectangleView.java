package com.talbetro.vdphotoselfiecapture.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zenratro.graphics.RectUtils;

/**
 * <dl>
 * <dt><b>Title</b></dt>
 * <dd><code>RectangleView.java</code></dd>
 * <dt><b>Description</b></dt>
 * <dd>Simple layer which allow show a rectangle within it, this rectangle can be modifiable
 * on runtime to adapt it to the desired specifications and can be filled with a color.</dd>
 * <dd>This class is used as an overlap to the face shape.</dd>
 * </dl>
 */
public class RectangleView extends View {

    public RectF rect = null;
    public float ratio = 1f;
    public int color = Color.parseColor("#00CC00");;
    public final Paint paint = new Paint();

    /**
     * Constructor which adds the mandatory super constructor.
     *
     * @param context Application context.
     * @param attrs XML attributes.
     */
    public RectangleView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Draw the oval outline, or a transparent layer when there is no rectangle.
     *
     * @param canvas Canvas instance.
     */
    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        if (rect != null) {
            paint.setColor(color);
            // The stroke is a fixed 12 px and does not scale with the view size as FaceShape does.
            paint.setStrokeWidth(12);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawOval(rect, paint);
        } else {
            // With no rect, a transparent fill is drawn, which leaves nothing visible.
            paint.setColor(Color.TRANSPARENT);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            canvas.drawRect(0, 0, getRight(), getBottom(), paint);
        }
    }

    public void setColor(final int color)
    {
        this.color = color;
    }

    /**
     * Set current aspect ratio.
     *
     * @param ratio Current aspect ratio.
     */
    public void setRatio( final float ratio )
    {
        this.ratio = ratio;
    }

    /**
     * Set rectangle size.
     *
     * @param srcRect     Base rectangle to place the reference rectangle over it.
     */
    public void setRect( final Rect srcRect ) {
        if (srcRect != null) {
            final float marginHRatio = 0f;
            final float innerWidthRatio = 1.0f;
            // The width always equals srcRect's width, and the height is srcRect's height divided
            // by ratio. For example, ratio 1.25 gives 80% of the height, centred with a 10% offset
            // at the top. ratio must not be 0.
            final float innerHeightRatio = ( 1 / this.ratio ) * innerWidthRatio;
            final int left = Math.round( srcRect.left + srcRect.width() * marginHRatio / 2 );
            final int top = Math.round( srcRect.top + srcRect.height() * ( 1.0f - innerHeightRatio ) / 2 );
            final int width = Math.round( srcRect.width() * innerWidthRatio );
            final int height = Math.round( srcRect.height() * innerHeightRatio );
            final RectF destRect = new RectF(
                    left,
                    top,
                    left + width,
                    top + height
            );
            // The view is redrawn only when the computed rect actually differs. invalidate only
            // schedules the redraw, so the assignment after it is seen by onDraw.
            if( !RectUtils.safeEquals(rect, destRect) ) {
                invalidate();
                rect = destRect;
            }
        }
        else if( rect != null ) {
            invalidate();
            rect = null;
        }
    }
}
