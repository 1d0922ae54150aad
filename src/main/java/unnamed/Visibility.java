package unnamed;

/** Visibility of a declaration in the Kotlin metadata, by its serialized number. */
public enum Visibility implements Sized {
    INTERNAL(0),
    PRIVATE(1),
    PROTECTED(2),
    PUBLIC(3),
    PRIVATE_TO_THIS(4),
    LOCAL(5);

    public final int number;

    Visibility(int number) {
        this.number = number;
    }

    @Override
    public int size() {
        return number;
    }
}
