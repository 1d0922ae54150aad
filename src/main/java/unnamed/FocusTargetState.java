package unnamed;

/** Focus state of a node. */
public enum FocusTargetState {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
