package unnamed;

import kotlin.LazyKt;

/**
 * Composition local of the ThemeColors; by default content is opaque black.
 */
public final class ThemeColorsLocal {
    public static final CompositionLocalKey current =
            new CompositionLocalKey(new ThemeColors(LazyKt.lazyOf(new ColorValue(0xFF000000L << 32))));
}
