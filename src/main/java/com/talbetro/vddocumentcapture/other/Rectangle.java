package com.talbetro.vddocumentcapture.other;

import android.content.Context;
import android.util.AttributeSet;

import com.talbetro.vdphotoselfiecapture.other.RectangleView;

/** The crop rectangle drawn over the document preview: the same outlined rectangle view as the selfie SDK's. */
public class Rectangle extends RectangleView {
    public Rectangle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
