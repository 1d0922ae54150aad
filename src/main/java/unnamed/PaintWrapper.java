package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

/**
 * An android Paint with the shader last set on it; colors are packed with ARGB in the upper 32 bits.
 */
public final class PaintWrapper {
    public final Paint paint;
    public Shader shader;

    public PaintWrapper(Paint paint) {
        this.paint = paint;
    }

    public final void setColor(long color) {
        this.paint.setColor((int) (color >>> 32));
    }

    public final void setShader(Shader shader) {
        this.shader = shader;
        this.paint.setShader(shader);
    }

    /** alpha in 0..1. */
    public final void setAlpha(float alpha) {
        this.paint.setAlpha((int) Math.rint(alpha * 255.0f));
    }
}
