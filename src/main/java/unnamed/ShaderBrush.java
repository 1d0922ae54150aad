/*
 * Applies a fixed shader to a paint and caches it against the draw size. The paint is changed only
 * where its color, shader or alpha differ from what is wanted.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import kotlin.jvm.internal.Intrinsics;

public final class ShaderBrush extends BrushBase {
    public Shader cachedShader;
    public final Shader shader;
    public long cachedSize = PackedSize.INITIAL;

    public ShaderBrush(Shader shader) {
        this.shader = shader;
    }

    @Override
    public final void applyTo(float alpha, long size, PaintWrapper paintWrapper) {
        Shader shader = this.cachedShader;
        // The cache is refilled with the same shader when it is empty or when size differs from
        // the size last seen.
        if (shader == null || !PackedSize.isSame(this.cachedSize, size)) {
            shader = this.shader;
            this.cachedShader = shader;
            this.cachedSize = size;
        }
        Paint paint = paintWrapper.paint;
        Intrinsics.checkNotNullParameter(paint, "<this>");
        long baseColor = ColorValue.BASE_COLOR;
        if (!ColorValue.isSameColor(androidx.compose.ui.graphics.a.b(paint.getColor()), baseColor)) {
            paintWrapper.setColor(baseColor);
        }
        if (!Intrinsics.areEqual(paintWrapper.shader, shader)) {
            paintWrapper.setShader(shader);
        }
        Paint paint2 = paintWrapper.paint;
        Intrinsics.checkNotNullParameter(paint2, "<this>");
        // Alpha is compared as the paint's 0-255 value divided by 255. For alpha 0.5, a paint
        // alpha of 128 gives about 0.502, so setAlpha still runs.
        if (paint2.getAlpha() / 255.0f != alpha) {
            paintWrapper.setAlpha(alpha);
        }
    }
}
