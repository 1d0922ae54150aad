// Stand-in for com.tbuonomo:dotsindicator's SpringDotsIndicator (library not served here):
// only the members the app's code uses.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.dynamicanimation.animation.SpringAnimation;

import java.util.ArrayList;

/** Page indicator whose selected dot springs along a row of dots. */
public class SpringDotsIndicator extends FrameLayout {
    /** The dot views, in page order. */
    public final ArrayList<ImageView> dots = new ArrayList<>();
    /** Dot diameter in pixels. */
    public float dotsSize;
    /** Space on each side of a dot in pixels. */
    public float dotsSpacing;
    /** Spring that moves the selected-dot view along the row. */
    public SpringAnimation dotIndicatorSpring;

    public SpringDotsIndicator(Context context) {
        super(context);
    }

    public SpringDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
