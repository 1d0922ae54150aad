package unnamed;

/** A subcomposition slot; d marks it for recomposition. */
public class SubcompositionNodeState {
    public boolean d;
}
