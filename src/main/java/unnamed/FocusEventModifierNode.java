package unnamed;

/** A node whose focus state is updated from the focus targets below it. */
public interface FocusEventModifierNode {
    void h(FocusTargetState state);
}
