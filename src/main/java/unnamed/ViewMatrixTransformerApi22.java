/*
 * Sets a view's frame through View.setLeftTopRightBottom while that call links. After the first
 * NoSuchMethodError, every later call takes the parent class's setFrame path instead.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

/** API 22+: View.setLeftTopRightBottom (hidden before API 29), falling back to setFrame when it is missing. */
public class ViewMatrixTransformerApi22 extends ViewMatrixTransformer {
    public static boolean tryHiddenSetLeftTopRightBottom = true;

    @SuppressLint("NewApi")
    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (tryHiddenSetLeftTopRightBottom) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
                return;
            } catch (NoSuchMethodError e) {
                // The flag is static, so a single failure moves every instance to the fallback for
                // the rest of the process.
                tryHiddenSetLeftTopRightBottom = false;
            }
        }
        super.setLeftTopRightBottom(view, left, top, right, bottom);
    }
}
