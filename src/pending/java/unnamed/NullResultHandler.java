package unnamed;

public final class NullResultHandler implements FlowCollector {
    public static final NullResultHandler INSTANCE = new NullResultHandler();

    @Override // unnamed.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
