package unnamed;

/**
 * Composition locals of the UI: density (a ClassScope) is one pixel per dp unless provided.
 */
public final class UiLocals {
    public static final CompositionLocalKey density = new CompositionLocalKey(new DensityImpl(1.0f));
}
