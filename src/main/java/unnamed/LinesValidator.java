package unnamed;

/** Checks a text field's line limits. */
public final class LinesValidator {
    private LinesValidator() {
    }

    /** Both limits must be positive, and minLines at most maxLines. */
    public static void validate(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines > maxLines) {
            throw new IllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }
}
