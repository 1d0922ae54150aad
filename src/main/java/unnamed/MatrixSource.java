package unnamed;

import android.graphics.Matrix;

/**
 * Gives the current transform matrix of a group.
 */
public interface MatrixSource {
    Matrix getMatrix();
}
