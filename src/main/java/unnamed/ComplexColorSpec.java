package unnamed;

import android.graphics.Shader;

/**
 * A paint source of a vector path: a gradient shader, or else a plain ARGB color (0 for none).
 */
public final class ComplexColorSpec {
    public final Shader shader;
    public final int color;

    public ComplexColorSpec(Shader shader, int color) {
        this.shader = shader;
        this.color = color;
    }
}
