/*
 * Holds one LazyDefaultCompositionLocal, built once at class load by CompositionLocalFactories.n
 * from Id.b.
 */
package unnamed;

public abstract class StateHolderProvider {
    public static final LazyDefaultCompositionLocal defaultState = CompositionLocalFactories.n(Id.b);
}
