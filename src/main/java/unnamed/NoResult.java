package unnamed;

/** What a conditional list operation prepares when its condition no longer holds. */
public final class NoResult {
    public static final ResumeToken INSTANCE = new ResumeToken("CONDITION_FALSE");

    private NoResult() {
    }
}
