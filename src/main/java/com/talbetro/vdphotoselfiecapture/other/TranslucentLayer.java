package com.talbetro.vdphotoselfiecapture.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zenratro.vdappsaas.R;

/**
 * <dl>
 * <dt><b>Title</b></dt>
 * <dd><code>TranslucentLayer.java</code></dd>
 * <dt><b>Description</b></dt>
 * <dd>Simple translucent layer with a transparent hole in it, shaped as an oval or as a face,
 * which can be modified on runtime to adapt it to the desired specifications.</dd>
 * <dd>This class is used as an overlap to the face shape.</dd>
 * </dl>
 */
public class TranslucentLayer extends View {

    public Paint backgroundPaint = new Paint();
    public Paint holePaint = new Paint();

    public RectF referenceRect = null;
    public final RectF emptyRect = new RectF( 0, 0, 0, 0 );

    public int backgroundColor;
    public boolean faceShapeOval = true;
    public Path facePath = new Path();

    /**
     * Constructor which adds the mandatory super constructor.
     *
     * @param context Application context.
     * @param attrs XML attributes.
     */
    public TranslucentLayer(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        backgroundColor = getResources().getColor(R.color.vd_photo_transparent_grey);
        // Its own hardware layer keeps the CLEAR hole inside this view, so the views beneath show
        // through instead of black.
        setLayerType(View.LAYER_TYPE_HARDWARE, null );
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public final void onDraw(final Canvas canvas) {

        super.onDraw(canvas);
        backgroundPaint = new Paint();
        backgroundPaint.setColor( backgroundColor );
        canvas.drawRect( 0, 0, canvas.getWidth(), canvas.getHeight(), backgroundPaint );

        holePaint = new Paint();
        holePaint.setAlpha(255);
        // CLEAR erases the translucent background under the shape, which leaves the see-through
        // hole.
        holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // There is no hole until setReferenceRect supplies a non-empty rect.
        if (referenceRect != null && !referenceRect.equals(emptyRect)) {
            if (faceShapeOval) {
                canvas.drawOval(referenceRect, holePaint);
            } else {
                // This must stay in step with FaceShape's path, so the hole and the outline line
                // up: the height is 4/3 of the width, centred in the view.
                final float width = referenceRect.width();
                final float height = width * 4 / 3;
                final float topLeftX = (getWidth() - width) / 2;
                final float topLeftY = (getHeight() - height) / 2;
                facePath = new Path();
                facePath.moveTo(topLeftX + width, topLeftY + height * .370f);
                facePath.cubicTo(topLeftX + width, topLeftY + height * .718f, topLeftX + width * .776f, topLeftY + height, topLeftX + width * .5f, topLeftY + height);
                facePath.cubicTo(topLeftX + width * .224f, topLeftY + height, topLeftX, topLeftY + height * .718f, topLeftX, topLeftY + height * .370f);

                facePath.cubicTo(topLeftX, topLeftY + height * .022f, topLeftX + width * .234f, topLeftY, topLeftX + width * .510f, topLeftY);
                facePath.cubicTo(topLeftX + width * .786f, topLeftY, topLeftX + width, topLeftY + height * .022f, topLeftX + width, topLeftY + height * .370f);
                canvas.drawPath(facePath, holePaint);
            }
        }
    }

    /**
     * Set the layer background color.
     *
     * @param color Color value.
     */
    @Override
    public void setBackgroundColor(final int color) {
        backgroundColor = color;
    }

    public void setIsFaceShapeOval(boolean isFaceShapeOval) {
        faceShapeOval = isFaceShapeOval;
    }

    /**
     * Set translucent layer size.
     *
     * @param srcRect     Base rectangle to place the reference rectangle over it.
     */
    public void setReferenceRect( final Rect srcRect )
    {
        // Triggers a redraw so the hole follows the new rect.
        referenceRect = new RectF(srcRect);
        invalidate();
    }
}
