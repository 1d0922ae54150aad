package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * Canvas calls of newer API levels.
 */
public final class CanvasCompat {
    private CanvasCompat() {
    }

    /** Removes rect from the clip (API 26+). */
    public static boolean clipOutRect(Canvas canvas, RectF rect) {
        return canvas.clipOutRect(rect);
    }
}
