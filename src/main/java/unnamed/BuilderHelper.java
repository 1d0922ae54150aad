package unnamed;

/** StringBuilder helper: appends the last value and the closing text, then returns the text. */
public final class BuilderHelper {
    private BuilderHelper() {
    }

    public static String finish(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
