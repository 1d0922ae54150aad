package unnamed;

/** Describes the outcome of a FunctionCheck. */
public final class CheckDescriptions {
    private CheckDescriptions() {
    }

    /** Null when the check passes, else the check's description. */
    public static String describe(FunctionCheck check, FunctionInfo functionInfo) {
        return check.check(functionInfo) ? null : check.getDescription();
    }
}
