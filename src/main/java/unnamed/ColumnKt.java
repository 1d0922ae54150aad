package unnamed;

/** Column layouts. */
public final class ColumnKt {
    private static final MeasurePolicy COLUMN = new MeasurePolicy(true);

    private ColumnKt() {
    }

    /** The measure policy of a column with its children at the top. */
    public static MeasurePolicy columnMeasurePolicy(UiComposerImpl composer) {
        return COLUMN;
    }
}
