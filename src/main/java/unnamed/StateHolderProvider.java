package unnamed;

public abstract class StateHolderProvider {
    public static final WB defaultState = CompositionLocalFactories.n(Id.b);
}
