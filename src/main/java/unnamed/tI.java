package unnamed;

/** Focus state of a node. */
public enum tI {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
