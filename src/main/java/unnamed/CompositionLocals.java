package unnamed;

/**
 * Composition locals that text and layout read: density (UiLocals'), layout direction (Ltr unless provided), the font
 * resolver and the view configuration; the local* names are the same locals.
 */
public final class CompositionLocals {
    public static final CompositionLocalKey density = UiLocals.density;
    public static final CompositionLocalKey layoutDirection = new CompositionLocalKey(LayoutDirection.Ltr);
    public static final CompositionLocalKey fontResolver = new CompositionLocalKey(null);
    public static final CompositionLocalKey localDensity = density;
    public static final CompositionLocalKey localLayoutDirection = layoutDirection;
    public static final CompositionLocalKey localViewConfiguration = new CompositionLocalKey(new ViewConfiguration(400L, 300L, 8.0f));

    private CompositionLocals() {
    }
}
