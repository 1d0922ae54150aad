package unnamed;

/** Which side of the document a summary page shows. */
public enum DocumentSide {
    OBVERSE,
    REVERSE
}
