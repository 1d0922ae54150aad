package unnamed;

/** The second of the shared default curves; kind tells which curve of its family it is. */
public final class SecondaryCurve {
    public final int kind;

    public SecondaryCurve(int kind) {
        this.kind = kind;
    }
}
