package unnamed;

/**
 * Pairs a priority with the Dispatcher2 it applies to; only priority goes through the parameter
 * check.
 */
public final class PrioritizedEvent {
    public final int priority;

    public final Dispatcher2 payload;

    public PrioritizedEvent(int priority, Dispatcher2 dispatcher) {
        EnumNameMapper.checkParameterNotNull(priority, "priority");
        this.priority = priority;
        this.payload = dispatcher;
    }
}
