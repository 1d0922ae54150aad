package com.talbetro.vddocumentcapture.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One corner mark of the document frame: an L drawn along the two edges of the view that meet at
 * the corner its id names (top/bottom, left/right), in the frame colour.
 */
public class Arrow extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int color = Color.WHITE;

    public Arrow(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Sets the colour and redraws. */
    public void setColor(int argb) {
        color = argb;
        invalidate();
    }

    /** Moves the mark from one corner position to another over 300 ms, sized to a sixth of the frame's shorter side. */
    public void animateTo(android.graphics.Point from, android.graphics.Point to, int minSide) {
        android.view.ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = minSide / 6;
            params.height = minSide / 6;
            setLayoutParams(params);
        }
        setX(from.x);
        setY(from.y);
        animate().x(to.x).y(to.y).setDuration(300L).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float stroke = Math.max(4f, Math.min(w, h) / 8f);
        paint.setStrokeWidth(stroke);
        paint.setColor(color);
        String name = getId() == View.NO_ID ? "" : getResources().getResourceEntryName(getId());
        boolean top = name.contains("top");
        boolean left = name.contains("left");
        float x = left ? stroke / 2 : w - stroke / 2;
        float y = top ? stroke / 2 : h - stroke / 2;
        canvas.drawLine(x, y, left ? w : 0, y, paint);
        canvas.drawLine(x, y, x, top ? h : 0, paint);
    }
}
