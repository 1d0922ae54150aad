package unnamed;

/** Kind of a contract effect in the Kotlin metadata, by its serialized number. */
public enum DefaultAnswerType implements Sized {
    RETURNS_CONSTANT(0),
    CALLS(1),
    RETURNS_NOT_NULL(2);

    public final int number;

    DefaultAnswerType(int number) {
        this.number = number;
    }

    @Override
    public int size() {
        return number;
    }
}
