package unnamed;

/**
 * Composition locals of the UI: density (a ClassScope) is one pixel per dp unless provided.
 */
public final class UiLocals {
    public static final CompositionLocalKey density = new CompositionLocalKey(new ScreenDensity(1.0f, 1.0f));
}
