package unnamed;

/** The section used while tracing is off: it traces nothing. */
public final class NoOpTraceSection extends TraceSection {
    public static final NoOpTraceSection INSTANCE = new NoOpTraceSection();

    private NoOpTraceSection() {
        super("");
    }

    @Override
    public void begin() {
    }

    @Override
    public void close() {
    }
}
