package unnamed;

public abstract class StateHolderProvider {
    public static final WB defaultState = lk1.n(Id.b);
}
