package unnamed;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

/** Helpers for text read from resources. */
public final class ResourceText {
    /** The path that SVG path data describes. */
    public static Path parsePath(String pathData) {
        return PathParser.createPathFromPathData(pathData);
    }
}
