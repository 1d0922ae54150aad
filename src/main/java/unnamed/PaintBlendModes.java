/*
 * Singleton that sets a Paint's blend mode from an integer code passed through a.j; paint must be
 * non-null.
 */
package unnamed;

import android.graphics.Paint;
import kotlin.jvm.internal.Intrinsics;

public final class PaintBlendModes {
    public static final PaintBlendModes INSTANCE = new PaintBlendModes();

    public final void applyBlendMode(Paint paint, int blendMode) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        paint.setBlendMode(androidx.compose.ui.graphics.a.j(blendMode));
    }
}
