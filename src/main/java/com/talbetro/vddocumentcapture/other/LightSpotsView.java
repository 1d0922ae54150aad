package com.talbetro.vddocumentcapture.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Marks the light spots (reflections) found on the document: a circle outline around each spot, in the configured colour. */
public class LightSpotsView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final List<RectF> spots = new ArrayList<>();

    public LightSpotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        paint.setColor(Color.WHITE);
    }

    /** Sets the colour of the marks and redraws. */
    public void setColor(int argb) {
        paint.setColor(argb);
        invalidate();
    }

    /** Replaces the marked spots (view coordinates) and redraws. */
    public void setSpots(List<RectF> newSpots) {
        spots.clear();
        spots.addAll(newSpots);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (RectF spot : spots) {
            canvas.drawCircle(spot.centerX(), spot.centerY(), Math.max(spot.width(), spot.height()) / 2f, paint);
        }
    }
}
