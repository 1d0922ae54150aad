/*
 * Calls View.setLeftTopRightBottom directly, with no reflection and no fallback, since the method
 * is public from API 29.
 */
package unnamed;

import android.view.View;

/** API 29+: View.setLeftTopRightBottom is public. */
public class ViewMatrixTransformerApi29 extends ViewMatrixTransformerApi23 {
    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
