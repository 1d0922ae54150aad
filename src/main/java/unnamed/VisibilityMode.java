package unnamed;

/** Operation applied to an AnnotatedMessage's string; the wire number is the ordinal. */
public enum VisibilityMode {
    NONE, INTERNAL_TO_CLASS_ID, DESC_TO_CLASS_ID;

    /** The mode with the given wire number, or null for an unknown number. */
    public static VisibilityMode forNumber(int number) {
        VisibilityMode[] values = values();
        return number >= 0 && number < values.length ? values[number] : null;
    }
}
