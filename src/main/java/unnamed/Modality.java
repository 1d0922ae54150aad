package unnamed;

/** Modality of a declaration in the Kotlin metadata, by its serialized number. */
public enum Modality implements Sized {
    FINAL(0),
    OPEN(1),
    ABSTRACT(2),
    SEALED(3);

    public final int number;

    Modality(int number) {
        this.number = number;
    }

    @Override
    public int size() {
        return number;
    }
}
