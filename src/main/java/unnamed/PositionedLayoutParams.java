/*
 * Margin layout parameters with two extra ints, position and extraFlags. Only the width-and-height
 * constructor sets position to -1. The other constructors leave both ints at the Java default of 0
 * after taking their sizes and margins from attributes or from the source parameters.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class PositionedLayoutParams extends ViewGroup.MarginLayoutParams {
    public int position;
    public int extraFlags;

    public PositionedLayoutParams(int w, int h) {
        super(w, h);
        this.position = -1;
        this.extraFlags = 0;
    }

    public PositionedLayoutParams(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    public PositionedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public PositionedLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
