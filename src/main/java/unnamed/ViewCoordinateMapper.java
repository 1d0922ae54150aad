/*
 * Fills a float matrix that maps a view's local coordinates through its global transform. The
 * transform is corrected by the offset between the topmost view's window and screen positions, and
 * the Matrix and location buffer are reused across calls.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.internal.Intrinsics;

public final class ViewCoordinateMapper implements ViewTransform {
    public final Matrix globalMatrix = new Matrix();

    public final int[] locationBuffer = new int[2];

    @Override
    public void transform(View view, float[] matrix) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(matrix, "matrix");
        this.globalMatrix.reset();
        view.transformMatrixToGlobal(this.globalMatrix);

        View view2 = view;
        // Climbs to the topmost View, the first one whose parent is not a View.
        while (true) {
            ViewParent parent = view2.getParent();
            if (!(parent instanceof View)) {
                break;
            } else {
                view2 = (View) parent;
            }
        }
        view2.getLocationOnScreen(this.locationBuffer);
        int i = this.locationBuffer[0];
        int i2 = this.locationBuffer[1];
        view2.getLocationInWindow(this.locationBuffer);
        // The shift is window position minus screen position. For example, a root at screen (0,
        // 100) and window (0, 0) gives a translation of (0, -100).
        this.globalMatrix.postTranslate(this.locationBuffer[0] - i, this.locationBuffer[1] - i2);

        androidx.compose.ui.graphics.a.i(this.globalMatrix, matrix);
    }
}
