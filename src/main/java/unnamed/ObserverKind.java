package unnamed;

/** What a snapshot observer is told of: reads, writes, applies, and snapshots made, disposed or merged. */
public enum ObserverKind {
    READ,
    WRITE,
    APPLY,
    CREATE,
    DELETE,
    MERGE
}
