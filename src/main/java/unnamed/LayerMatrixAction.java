/*
 * Three shared two-argument Kotlin function objects, chosen by kind. Kind 0 takes a composer and
 * an int flag word and may skip the rest of the current group. Kind 1 copies a RenderNode's
 * transform into a caller-supplied Matrix. Any other kind copies a View's transform into the
 * Matrix. Callers pick the behaviour by which static instance they hold.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RenderNode;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Three shared function objects told apart by kind; every branch returns Unit.INSTANCE.
 */
public final class LayerMatrixAction extends Lambda implements Function2 {
    /**
     * Kind 0; its second argument must be a Number and its first a UiComposerImpl.
     */
    public static final LayerMatrixAction LAYOUT_CHECK;

    public static final LayerMatrixAction SET_LAYER_MATRIX;

    public static final LayerMatrixAction COPY_VIEW_MATRIX;

    static {
        final LayerMatrixAction layoutCheck = new LayerMatrixAction(0);
        LAYOUT_CHECK = layoutCheck;
        final LayerMatrixAction set_layer_matrix = new LayerMatrixAction(1);
        SET_LAYER_MATRIX = set_layer_matrix;
        final LayerMatrixAction copy_view_matrix = new LayerMatrixAction(2);
        COPY_VIEW_MATRIX = copy_view_matrix;
    }

    public final int kind;

    /**
     * Passes arity 2 to Lambda to match Function2.
     */
    public LayerMatrixAction(final int n) {
        super(2);
        kind = n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (kind) {
            case 0:
                final UiComposer composer = (UiComposer) o;
                // skip the group when nothing changed
                if ((((Number) o2).intValue() & 0xb) == 2) {
                    final UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                final Unit result = Unit.INSTANCE;
                return result;
            case 1:
                final Matrix matrix = (Matrix) o2;
                Intrinsics.checkNotNullParameter((RenderNode)o, "rn");
                Intrinsics.checkNotNullParameter(matrix, "matrix");
                ((RenderNode)o).getMatrix(matrix);
                final Unit result2 = Unit.INSTANCE;
                return result2;
            // Covers kind 2 and also any other kind value.
            default:
                final View view = (View) o;
                final Matrix matrix2 = (Matrix) o2;
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(matrix2, "matrix");
                // set copies the values, so later changes to the view do not affect the caller's
                // matrix.
                matrix2.set(view.getMatrix());
                final Unit result3 = Unit.INSTANCE;
                return result3;
        }
    }
}
