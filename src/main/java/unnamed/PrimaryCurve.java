package unnamed;

/** The first of the shared default curves; kind tells which curve of its family it is. */
public final class PrimaryCurve {
    public final int kind;

    public PrimaryCurve(int kind) {
        this.kind = kind;
    }
}
