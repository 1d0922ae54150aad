package unnamed;

/** A transport of events to one backend. */
public final class TransportWrapper {
    public final EventPayload backend;

    public TransportWrapper(EventPayload backend) {
        this.backend = backend;
    }
}
