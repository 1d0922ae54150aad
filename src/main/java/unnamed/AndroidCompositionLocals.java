package unnamed;

/**
 * Composition locals of the Android host: localView is the View the composition lives in.
 */
public final class AndroidCompositionLocals {
    public static final CompositionLocalKey localView = new CompositionLocalKey(null);
}
