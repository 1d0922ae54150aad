package unnamed;

import android.graphics.ColorSpace;

/** The colour models of colour spaces, by id. */
public final class ColorIds {
    public static final long LinearSrgb = ColorSpace.Model.RGB.ordinal();

    public static boolean sameId(long id, long other) {
        return id == other;
    }
}
