package unnamed;

/** Row layouts. */
public final class RowKt {
    private static final MeasurePolicy ROW = new MeasurePolicy(false);

    private RowKt() {
    }

    /** The measure policy of a row with its children at the start. */
    public static MeasurePolicy rowMeasurePolicy(UiComposerImpl composer) {
        return ROW;
    }
}
