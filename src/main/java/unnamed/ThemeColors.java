package unnamed;

import kotlin.Lazy;

/**
 * Theme colors in effect; contentColor holds the ColorValue for content (text, dividers).
 */
public final class ThemeColors {
    public final Lazy contentColor;

    public ThemeColors(Lazy contentColor) {
        this.contentColor = contentColor;
    }
}
