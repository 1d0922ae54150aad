package unnamed;

/** What an effect in a Kotlin contract says a function does, by its serialized number. */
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

    /** The value of that number, null for an unknown one. */
    public static DefaultAnswerType forNumber(int number) {
        for (DefaultAnswerType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
