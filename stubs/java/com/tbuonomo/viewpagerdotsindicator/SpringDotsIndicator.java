// Stand-in for com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator of the dotsindicator library
// (com.tbuonomo:dotsindicator), which is not served here: a row of stroked dots with a filled dot
// that a spring animation moves along the row. Only the members the app uses.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import unnamed.DotsHost;

public class SpringDotsIndicator extends DotsHost {
    public final LinearLayout dotsLinearLayout;
    public final ImageView dotIndicatorView;
    public final SpringAnimation dotIndicatorSpring;
    /**
     * These colours are fixed in this stub. The library reads its dot colours from the view's XML
     * attributes.
     */
    public int dotsStrokeColor = Color.GRAY;
    public int dotIndicatorColor = Color.DKGRAY;

    public SpringDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.dotsLinearLayout = new LinearLayout(context);
        this.dotsLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(this.dotsLinearLayout, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        this.dotIndicatorView = new ImageView(context);
        GradientDrawable indicator = new GradientDrawable();
        indicator.setShape(GradientDrawable.OVAL);
        indicator.setColor(this.dotIndicatorColor);
        this.dotIndicatorView.setImageDrawable(indicator);
        int size = (int) this.dotsSize;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.CENTER_VERTICAL);
        params.leftMargin = (int) this.dotsSpacing;
        addView(this.dotIndicatorView, params);
        this.dotIndicatorSpring = new SpringAnimation(this.dotIndicatorView, DynamicAnimation.TRANSLATION_X);
    }

    @Override
    public void addDots(int count) {
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setImageDrawable(shape);
            int size = (int) this.dotsSize;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins((int) this.dotsSpacing, 0, (int) this.dotsSpacing, 0);
            this.dotsLinearLayout.addView(dot, params);
            this.dots.add(dot);
        }
        updateDots();
    }

    @Override
    public void updateDots() {
        // The stroke width here is an eighth of dotsSize, at least 1 px. The library takes it from
        // its dotsStrokeWidth attribute instead.
        int stroke = Math.max(1, (int) (this.dotsSize / 8));
        for (ImageView dot : this.dots) {
            ((GradientDrawable) dot.getDrawable()).setStroke(stroke, this.dotsStrokeColor);
        }
    }
}
