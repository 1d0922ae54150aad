package unnamed;

public abstract class StateProvider {
    public static final WB defaultState = lk1.n(JI.d);
}
