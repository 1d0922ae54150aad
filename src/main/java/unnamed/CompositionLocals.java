package unnamed;

/** Composition locals that text and layout read: density (UiLocals'), layout direction (Ltr unless provided) and the font resolver. */
public final class CompositionLocals {
    public static final CompositionLocalKey density = UiLocals.density;
    public static final CompositionLocalKey layoutDirection = new CompositionLocalKey(LayoutDirection.Ltr);
    public static final CompositionLocalKey fontResolver = new CompositionLocalKey(null);

    private CompositionLocals() {
    }
}
