package unnamed;

import android.graphics.Typeface;

/** Folds a font weight and style into an android.graphics.Typeface style (bold from weight 600, italic for style 1). */
public final class FontStyleConverter {
    private FontStyleConverter() {
    }

    public static int toTargetStyle(FontWeight fontWeight, int style) {
        boolean bold = fontWeight.weight >= 600;
        boolean italic = FontStyle.isEqual(style, 1);
        if (bold && italic) {
            return Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return Typeface.BOLD;
        }
        return italic ? Typeface.ITALIC : Typeface.NORMAL;
    }
}
