package unnamed;

/** Marker states of a ReusableContinuation. */
public final class ContinuationSymbols {
    /** A reusable continuation claimed by a caller. */
    public static final ResumeToken CLAIMED = new ResumeToken("REUSABLE_CLAIMED");

    private ContinuationSymbols() {
    }
}
