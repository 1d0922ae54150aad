package unnamed;

import android.view.View;

/** Computes the matrix that maps a view's local coordinates to its window's, as Compose 4x4 matrix values. */
public interface ViewTransform {
    void transform(View view, float[] matrix);
}
