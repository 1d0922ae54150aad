package unnamed;

/** Projection of a type argument in the Kotlin metadata, by its serialized number. */
public enum VarianceKind implements Sized {
    IN(0),
    OUT(1),
    INV(2),
    STAR(3);

    public final int number;

    VarianceKind(int number) {
        this.number = number;
    }

    @Override
    public int size() {
        return number;
    }
}
