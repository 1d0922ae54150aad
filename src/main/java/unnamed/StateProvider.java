package unnamed;

public abstract class StateProvider {
    public static final WB defaultState = CompositionLocalFactories.n(JI.d);
}
