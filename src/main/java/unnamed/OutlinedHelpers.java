package unnamed;

/** StringBuilder helper: appends an int and a closing text, then returns the text. */
public final class OutlinedHelpers {
    private OutlinedHelpers() {
    }

    public static String appendAndToString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
