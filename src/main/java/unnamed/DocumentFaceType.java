package unnamed;

/** Side of a document being captured: the obverse (front) or the reverse (back). */
public enum DocumentFaceType {
    OBVERSE,
    REVERSE
}
