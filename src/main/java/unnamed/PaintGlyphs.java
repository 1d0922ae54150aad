/*
 * Static helper asking whether a Paint's typeface has a glyph for the string.
 */
package unnamed;

import android.graphics.Paint;

public abstract class PaintGlyphs {
    public static boolean hasGlyph(Paint paint, String str) {
        return paint.hasGlyph(str);
    }
}
