package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/** Margin layout params that item layout params build on. */
public class Go0 extends ViewGroup.MarginLayoutParams {
    public Go0(int width, int height) {
        super(width, height);
    }

    public Go0(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Go0(ViewGroup.LayoutParams source) {
        super(source);
    }

    public Go0(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
