package unnamed;

/** Kind of a member in the Kotlin metadata, by its serialized number. */
public enum FlagMapper implements Sized {
    DECLARATION(0),
    FAKE_OVERRIDE(1),
    DELEGATION(2),
    SYNTHESIZED(3);

    public final int number;

    FlagMapper(int number) {
        this.number = number;
    }

    @Override
    public int size() {
        return number;
    }

    /** The kind with that number, or null. */
    public static FlagMapper fromFlags(int number) {
        for (FlagMapper kind : values()) {
            if (kind.number == number) {
                return kind;
            }
        }
        return null;
    }
}
