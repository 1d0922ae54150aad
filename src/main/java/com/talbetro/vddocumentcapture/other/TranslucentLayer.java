package com.talbetro.vddocumentcapture.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Translucent layer over the document preview with a transparent rounded hole where the document goes. */
public class TranslucentLayer extends View {
    public final Paint backgroundPaint = new Paint();
    public final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int layerColor = Color.argb(128, 0, 0, 0);
    /** The hole, in view coordinates; null for none. */
    public RectF holeRect;
    /** Corner radius of the hole, in pixels. */
    public float cornerRadius;

    public TranslucentLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // its own layer keeps the cleared hole inside this view
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /** Sets the colour of the layer around the hole. */
    @Override
    public void setBackgroundColor(int color) {
        this.layerColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.backgroundPaint.setColor(this.layerColor);
        canvas.drawRect(0, 0, getWidth(), getHeight(), this.backgroundPaint);
        if (this.holeRect != null) {
            canvas.drawRoundRect(this.holeRect, this.cornerRadius, this.cornerRadius, this.holePaint);
        }
    }
}
