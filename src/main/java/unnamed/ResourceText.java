package unnamed;

import android.graphics.Path;

import androidx.core.graphics.PathParser;
import androidx.core.text.HtmlCompat;

/** Helpers for text read from resources and settings (which may carry simple HTML markup). */
public final class ResourceText {
    private ResourceText() {
    }

    /** The text with its HTML markup applied. */
    public static CharSequence toText(String text) {
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /** The path that SVG path data describes. */
    public static Path parsePath(String pathData) {
        return PathParser.createPathFromPathData(pathData);
    }

    /** A size in whole pixels packed into a long: width in the high 32 bits, height in the low 32. */
    public static long packSize(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
