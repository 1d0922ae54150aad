package unnamed;

/** Sets crash data collection for a controller (c), once its settings task (b) has a result. */
public final class CrashReportsDecisionContext {
    public final Object b;
    public final Object c;

    public CrashReportsDecisionContext(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}
