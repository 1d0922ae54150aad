package unnamed;

/** The pass of an input event that a handler waits for: Initial (parents first), Main (children first), Final. */
public enum MutatorPriority {
    Initial,
    Main,
    Final
}
