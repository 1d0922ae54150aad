package unnamed;

import com.zenratro.math.geometry.Matrix;

/** Holder of the shared 3x3 identity matrix that the Matrix factories copy. */
public final class IdentityMatrixHolder {
    public static final Matrix IDENTITY = new Matrix(new double[]{1.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 1.0});
}
