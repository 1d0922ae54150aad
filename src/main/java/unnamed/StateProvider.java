/*
 * Holds one LazyDefaultCompositionLocal, built once at class load by CompositionLocalFactories.n
 * from StateLocalDefaultFactory.d.
 */
package unnamed;

public abstract class StateProvider {
    public static final LazyDefaultCompositionLocal defaultState = CompositionLocalFactories.n(StateLocalDefaultFactory.d);
}
